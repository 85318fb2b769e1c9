/*
 * Binds no data for a yearbook description row. The public constructor has p fill a two-slot
 * bindings array: R.id.title sits at slot 1, which is cast to AppCompatImageView, and slot 0 is
 * cast to LinearLayoutCompat and has its tag cleared. It then calls k to set the single refresh
 * flag. e only clears that flag, so no view is written.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemAiYearbookDescBindingImpl extends ItemAiYearbookDescBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
    }

    public ItemAiYearbookDescBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 covers slot 0 and the title at slot 1; a view of another type in either slot
        // makes the private constructor's cast throw.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemAiYearbookDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, consistent with q always returning false.
        super(root, 0, bindingComponent);
        ivImage = (AppCompatImageView) bindings[1];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        w(root);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                // 0x1 is the only flag this class defines, and it replaces the all-ones initial
                // word.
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
