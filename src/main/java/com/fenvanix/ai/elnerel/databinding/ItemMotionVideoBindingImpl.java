/*
 * Concrete binding for the motion-video item. Its dirty word is guarded by the instance lock: k
 * assigns 0x2 and calls t, j reports whether any bit is set, and e clears the word without
 * touching the video, image or text views. x only casts its model to EnhanceInfoBean and q rejects
 * all field changes. The static table maps ten ids to slots 1 through 10.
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

public class ItemMotionVideoBindingImpl extends ItemMotionVideoBinding   {

    // layout view ids mapped to their binding slot
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362529, 1);
        sViewsWithIds.put(2131362436, 2);
        sViewsWithIds.put(2131362196, 3);
        sViewsWithIds.put(2131362095, 4);
        sViewsWithIds.put(2131362617, 5);
        sViewsWithIds.put(2131363868, 6);
        sViewsWithIds.put(2131363941, 7);
        sViewsWithIds.put(2131363809, 8);
        sViewsWithIds.put(2131363936, 9);
        sViewsWithIds.put(2131362590, 10);
    }

    public ItemMotionVideoBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout firstLayout,
                                      ConstraintLayout secondLayout, MultiSampleVideo videoView,
                                      AppCompatImageView firstImageView, AppCompatImageView secondImageView,
                                      AppCompatImageView thirdImageView, AppCompatImageView fourthImageView,
                                      CustomTextView titleText, CustomBoldTextView boldTitleText, View divider,
                                      AppCompatImageView fifthImageView) {
        // Eleven views are forwarded by position in the superclass's parameter order. The two
        // ConstraintLayouts and the five image views share types, so a reorder would compile and
        // wire them wrongly.
        super(bindingComponent, root, firstLayout, secondLayout, videoView, firstImageView, secondImageView,
                thirdImageView, fourthImageView, titleText, boldTitleText, divider, fifthImageView);
    }

    @Override
    public final void k() {
        synchronized(this) {
                // Assignment drops any earlier bits, and t is called only after the lock is
                // released.
                mDirtyFlags = 0x2L;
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
        // the model is only checked to be an EnhanceInfoBean
        EnhanceInfoBean viewModel = (EnhanceInfoBean) (Object) model;
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            // Clearing the flags is all e does, so j returns false afterwards until k runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
