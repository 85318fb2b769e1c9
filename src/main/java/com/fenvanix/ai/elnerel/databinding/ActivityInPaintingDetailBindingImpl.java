/*
 * Implements the detail binding with no bound expressions. It keeps a dirty mask that k() sets and
 * e() clears, and an x() that accepts an InPaintingDetailViewModel without keeping it. Unlike the
 * other Impl classes, its constructor takes the views as arguments instead of building a slot
 * array. It also has no included binding to forward to.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.ImageLoadingView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.viewModel.InPaintingDetailViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityInPaintingDetailBindingImpl extends ActivityInPaintingDetailBinding {

    /**
     * Maps fourteen view ids to slot indices 1 through 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 by default, so j() reports false until k() sets it to 2.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362737, 1);
        sViewsWithIds.put(2131362476, 2);
        sViewsWithIds.put(2131363880, 3);
        sViewsWithIds.put(2131362498, 4);
        sViewsWithIds.put(2131362600, 5);
        sViewsWithIds.put(2131362559, 6);
        sViewsWithIds.put(2131362499, 7);
        sViewsWithIds.put(2131362582, 8);
        sViewsWithIds.put(2131362701, 9);
        sViewsWithIds.put(2131362586, 10);
        sViewsWithIds.put(2131362715, 11);
        sViewsWithIds.put(2131362056, 12);
        sViewsWithIds.put(2131362052, 13);
        sViewsWithIds.put(2131362657, 14);
    }

    public ActivityInPaintingDetailBindingImpl(
            DataBindingComponent component,
            View view,
            CustomLoadingView loadingView,
            CustomButtonView customButtonView,
            ImageLoadingView imageLoadingView,
            PhotoView photoView,
            AppCompatImageView backIcon,
            LimitBlurView blurView,
            AppCompatImageView shareIcon,
            RelativeLayout rootLayout,
            CustomBoldTextView titleText) {
        super(component, view, loadingView, customButtonView, imageLoadingView, photoView, backIcon, blurView, shareIcon, rootLayout, titleText);
    }

    /**
     * Only clears the mask, because no expressions depend on it.
     */
    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        t();
    }

    @Override
    public final boolean q(int i, int i2, Object object) {
        return false;
    }

    /**
     * The cast makes a model of another type throw ClassCastException. The method then returns
     * true without storing the model or touching the mask.
     */
    @Override
    public final boolean x(BaseViewModel model) {
        InPaintingDetailViewModel viewModel = (InPaintingDetailViewModel) model;
        return true;
    }
}
