/*
 * Concrete ItemStyleSquareBinding that forwards a CoinsTagView, three images, a ConstraintLayout
 * and a title text to its base. It tracks rebinding with a long of dirty bits: invalidateAll sets
 * 0x2 and requests a rebind, hasPendingBindings tests for any bit, and executeBindings zeroes the
 * word. The flags are only read or written inside synchronized(this).
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.view.CoinsTagView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemStyleSquareBindingImpl extends ItemStyleSquareBinding {

    /**
     * Six keys map to the indices 1 to 6, built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363416, 1);
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131362107, 3);
        sViewsWithIds.put(2131362481, 4);
        sViewsWithIds.put(2131362636, 5);
        sViewsWithIds.put(2131363880, 6);
    }

    /**
     * The three AppCompatImageView arguments are positional. Swapping them compiles but hands the
     * base the wrong images.
     */
    public ItemStyleSquareBindingImpl(DataBindingComponent bindingComponent, View root, CoinsTagView coinsTag,
            AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
            ConstraintLayout clLayout, CustomTextView titleText) {
        super(bindingComponent, root, coinsTag, firstImage, secondImage, thirdImage, clLayout, titleText);
    }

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
     * Returns true for null or an EnhanceInfoBean. Any other model fails the cast with
     * ClassCastException.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
