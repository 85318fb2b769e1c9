/*
 * Concrete ItemSoraEnhanceBinding that tracks pending work in one long of dirty bits.
 * invalidateAll sets bit 0x2 and asks for a rebind, hasPendingBindings reports whether any bit is
 * set, and executeBindings clears the word without writing to any view. Every read and write of
 * the flags happens inside synchronized(this), so the three methods see one consistent value.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemSoraEnhanceBindingImpl extends ItemSoraEnhanceBinding {

    /**
     * Built once when the class loads. Each of the nine keys maps to its own index, 1 through 9,
     * in insertion order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362529, 1);
        sViewsWithIds.put(2131362196, 2);
        sViewsWithIds.put(2131362095, 3);
        sViewsWithIds.put(2131362617, 4);
        sViewsWithIds.put(2131363868, 5);
        sViewsWithIds.put(2131362447, 6);
        sViewsWithIds.put(2131363798, 7);
        sViewsWithIds.put(2131363809, 8);
        sViewsWithIds.put(2131363936, 9);
    }

    public ItemSoraEnhanceBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout containerLayout, ConstraintLayout infoLayout, MultiSampleVideo videoView,
            AppCompatImageView coverImage, AppCompatImageView iconLeft, AppCompatImageView iconRight,
            CustomTextView titleText, CustomTextView subtitleText, CustomBoldTextView priceText, View divider) {
        super(bindingComponent, root, containerLayout, infoLayout, videoView, coverImage, iconLeft, iconRight,
                titleText, subtitleText, priceText, divider);
    }

    /**
     * Replaces the whole flag word with 0x2 rather than OR-ing it in, then requests the rebind
     * outside the lock. For example, flags of 0 become 2, and hasPendingBindings stays true until
     * executeBindings runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null model passes the cast and yields true. Any other model that is not an EnhanceInfoBean
     * throws ClassCastException before the return.
     */
    @Override
    public final boolean x(BaseViewModel model) {
        // The bound model has to be an EnhanceInfoBean
        EnhanceInfoBean item = (EnhanceInfoBean) (Object) model;
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Resetting the flags to 0 is the method's only effect, so hasPendingBindings returns false
     * until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
