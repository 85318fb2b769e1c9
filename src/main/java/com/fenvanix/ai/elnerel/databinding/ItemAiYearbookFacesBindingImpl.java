/*
 * Binds no data for a yearbook faces row. The public constructor has p fill a four-slot bindings
 * array using the id table and keeps slots 1 to 3 as its AppCompatImageView fields. It
 * clears the tag of the RelativeLayout in slot 0 and then calls k. The only flag is 0x1, which k
 * sets and e clears without writing any view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemAiYearbookFacesBindingImpl extends ItemAiYearbookFacesBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1, 2 and 3 hold the image, the selection mark and the close button, matching the casts in the private
        // constructor; the 4 passed to p counts these plus slot 0.
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.rl_view, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    public ItemAiYearbookFacesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemAiYearbookFacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ivClose = (AppCompatImageView) bindings[3];
        ivImage = (AppCompatImageView) bindings[1];
        rlView = (AppCompatImageView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        w(root);
        // k replaces the all-ones initial flag word with 0x1, so j reports pending work after
        // construction.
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
        // The model is ignored, so any type or null is accepted.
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
