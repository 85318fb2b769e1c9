/*
 * Binds no data for a yearbook loading row. The public constructor has p fill a two-slot array in
 * which R.id.lottie sits at slot 1 and must be a LinearLayoutCompat. It clears the tag of the
 * LinearLayoutCompat in slot 0 and then calls k. k sets the only flag, 0x1, and e clears it
 * without touching any view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemAiYearbookLoadingBindingImpl extends ItemAiYearbookLoadingBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lottie, 1);
    }

    public ItemAiYearbookLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 and lottie at slot 1, as the id table registers.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemAiYearbookLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // the view is not kept; only its type is checked
        LinearLayoutCompat lottieView = (LinearLayoutCompat) bindings[1];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        w(root);
        // Narrows the all-ones initial flag word to 0x1, so j returns true until e runs.
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Accepts any model, null included, and ignores it.
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
