/*
 * Concrete binding for the result-image layout; it has no variables and no observed data, so its
 * bind cycle tracks only one dirty bit. k raises that bit, e clears it and j reports whether it is
 * set. q ignores every change notice, and x accepts any view model without keeping it. The static
 * block fills the class lookup table once.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.CustomBtnView;
import com.fenvanix.ai.elnerel.view.CustomMaskView;
import com.fenvanix.ai.elnerel.view.ImageLoadingView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class LayoutResultImageBindingImpl extends LayoutResultImageBinding {
    /**
     * All instances share this table, and it is filled once when the class loads. Each integer key
     * is paired with a slot number; the values run from 1 through 21 with no repeats.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A value of 1 means a rebind is pending and 0 means the views are up to date. Reads and
     * writes happen only under the instance lock.
     */
    public long mDirtyFlags;

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t();
    }

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    static {
        sViewsWithIds.put(2131362564, 1);
        sViewsWithIds.put(2131362563, 2);
        sViewsWithIds.put(2131362559, 3);
        sViewsWithIds.put(2131362398, 4);
        sViewsWithIds.put(2131363857, 5);
        sViewsWithIds.put(2131363878, 6);
        sViewsWithIds.put(2131362792, 7);
        sViewsWithIds.put(2131363772, 8);
        sViewsWithIds.put(2131362600, 9);
        sViewsWithIds.put(2131363749, 10);
        sViewsWithIds.put(2131362480, 11);
        sViewsWithIds.put(2131362586, 12);
        sViewsWithIds.put(2131362729, 13);
        sViewsWithIds.put(2131362777, 14);
        sViewsWithIds.put(2131362728, 15);
        sViewsWithIds.put(2131362443, 16);
        sViewsWithIds.put(2131363868, 17);
        sViewsWithIds.put(2131362838, 18);
        sViewsWithIds.put(2131362766, 19);
        sViewsWithIds.put(2131362455, 20);
        sViewsWithIds.put(2131362440, 21);
    }


    public LayoutResultImageBindingImpl(DataBindingComponent bindingComponent, View root, ImageLoadingView firstLoadingView, AppCompatImageView firstImageView, AppCompatImageView secondImageView, AppCompatImageView thirdImageView, CustomBoldTextView firstBoldText, ImageLoadingView secondLoadingView, CustomMaskView firstMaskView, CustomMaskView secondMaskView, CustomBoldTextView secondBoldText, CustomBoldTextView thirdBoldText, RelativeLayout relativeLayout, LinearLayoutCompat firstLinearLayout, ConstraintLayout toolLayout, LinearLayoutCompat secondLinearLayout, LinearLayoutCompat thirdLinearLayout, CustomBoldTextView fourthBoldText, CustomBoldTextView fifthBoldText, CustomBtnView buttonView, CustomTextView textView) {
        super(bindingComponent, root, firstLoadingView, firstImageView, secondImageView, thirdImageView, firstBoldText, secondLoadingView, firstMaskView, secondMaskView, secondBoldText, thirdBoldText, relativeLayout, firstLinearLayout, toolLayout, secondLinearLayout, thirdLinearLayout, fourthBoldText, fifthBoldText, buttonView, textView);
    }

}
