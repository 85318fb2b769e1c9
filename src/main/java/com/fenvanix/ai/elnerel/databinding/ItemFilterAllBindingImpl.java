/*
 * Binding for the filter-all item that forwards its five views unchanged and keeps one dirtyFlags
 * word. k() sets the word to 2 and calls t(), and e() resets it to 0 without writing any view, so
 * the title view is never filled from a bean here. j() reports whether the word is nonzero.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.view.CustomAnimView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemFilterAllBindingImpl extends ItemFilterAllBinding  {

    /**
     * Four keys mapped to slot indexes 1 to 4, filled when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131363449, 1);
        viewIds.put(2131362158, 2);
        viewIds.put(2131362634, 3);
        viewIds.put(2131363880, 4);
    }

    public long dirtyFlags;

    /**
     * No dirty bits are set here, so dirtyFlags stays 0 until k() is called.
     */
    public ItemFilterAllBindingImpl(DataBindingComponent bindingComponent, View view, CustomAnimView animView, AppCompatImageView icon, CardView card, RelativeLayout container, CustomBoldTextView titleView) {
        super(bindingComponent, view,animView, icon, card, container, titleView);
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
        // Throws ClassCastException if bean is not an EnhanceInfoBean. A null passes, and the
        // method returns true.
        EnhanceInfoBean enhanceInfoBean = (EnhanceInfoBean) (Object) bean;

        return true;
    }

}
