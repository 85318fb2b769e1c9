/*
 * Concrete binding for the facial manager item. It forwards the icon to its base and tracks only a
 * dirtyFlags word. k() sets the word to 2 and calls t(), e() resets it to 0 without touching the
 * icon, and j() reports whether it is nonzero.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemFacialManagerBindingImpl extends ItemFacialManagerBinding  {

    /**
     * One key mapped to slot index 1, filled when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362447, 1);
    }

    public long dirtyFlags;

    public ItemFacialManagerBindingImpl(DataBindingComponent bindingComponent, View view, AppCompatImageView icon) {
        super(bindingComponent, view,icon);
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel bean) {
        // The cast to AiYearbookModelBean throws ClassCastException for other types. Any bean that
        // passes the cast, null included, gets true.
        AiYearbookModelBean yearbookModelBean = (AiYearbookModelBean) (Object) bean;

        return true;
    }

}
