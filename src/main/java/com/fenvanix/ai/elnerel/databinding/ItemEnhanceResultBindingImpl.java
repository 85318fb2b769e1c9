/*
 * Concrete binding for the enhance result item. It forwards its five views to the base unchanged
 * and keeps one dirtyFlags word as its only state. k() sets the word to 2 and then calls t(), e()
 * clears it without touching any view, and j() reports whether it is nonzero. A call to e() after
 * k() therefore leaves j() returning false.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemEnhanceResultBindingImpl extends ItemEnhanceResultBinding  {

    /**
     * Four keys, each mapped to a slot index from 1 to 4. The static block fills it once, when the
     * class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362529, 1);
        viewIds.put(2131363880, 2);
        viewIds.put(2131362634, 3);
        viewIds.put(2131362481, 4);
    }

    public long dirtyFlags;

    /**
     * The views arrive already resolved, so the constructor does no lookup and sets no dirty bits.
     * dirtyFlags stays 0 until k() runs.
     */
    public ItemEnhanceResultBindingImpl(DataBindingComponent bindingComponent, View view, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, RelativeLayout container, CustomTextView label) {
        super(bindingComponent, view,firstImage, secondImage, thirdImage, container, label);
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
        // The cast throws ClassCastException for any other bean type. A null passes, and true is
        // returned either way.
        EnhanceInfoBean enhanceInfoBean = (EnhanceInfoBean) (Object) bean;

        return true;
    }

}
