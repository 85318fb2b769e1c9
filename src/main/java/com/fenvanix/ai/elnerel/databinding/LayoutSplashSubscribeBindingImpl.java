/*
 * Concrete binding for the splash subscribe layout; it binds no data, so its lifecycle is a single
 * dirty bit. k sets the bit and calls t, e clears it, and j reports it. q ignores change notices,
 * and x accepts any view model without storing it. The static block fills a shared table with
 * twenty entries.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.video.SingleVideoView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class LayoutSplashSubscribeBindingImpl extends LayoutSplashSubscribeBinding {
    /**
     * Keys are paired with slot numbers 1 through 20. The table is static, so every instance
     * shares it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only the values 0 and 1 are ever written, and only under the instance lock.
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
        sViewsWithIds.put(2131363447, 1);
        sViewsWithIds.put(2131363966, 2);
        sViewsWithIds.put(2131362457, 3);
        sViewsWithIds.put(2131363518, 4);
        sViewsWithIds.put(2131362626, 5);
        sViewsWithIds.put(2131362828, 6);
        sViewsWithIds.put(2131363906, 7);
        sViewsWithIds.put(2131363354, 8);
        sViewsWithIds.put(2131362721, 9);
        sViewsWithIds.put(2131363759, 10);
        sViewsWithIds.put(2131362735, 11);
        sViewsWithIds.put(2131363770, 12);
        sViewsWithIds.put(2131362815, 13);
        sViewsWithIds.put(2131363409, 14);
        sViewsWithIds.put(2131362642, 15);
        sViewsWithIds.put(2131363859, 16);
        sViewsWithIds.put(2131363804, 17);
        sViewsWithIds.put(2131363899, 18);
        sViewsWithIds.put(2131363822, 19);
        sViewsWithIds.put(2131363835, 20);
    }


    public LayoutSplashSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView backImageView, AppCompatImageView closeImageView, LinearLayoutCompat rootLayout, RelativeLayout contentLayout, LinearLayoutCompat secondLinearLayout, RecyclerView recyclerView, RelativeLayout secondRelativeLayout, SingleVideoView splashVideoView, CustomTextView descriptionText, CustomTextView titleText, CustomBoldTextView buttonText, CustomBoldTextView priceText, VideoView singleVideoView) {
        super(bindingComponent, root, backImageView, closeImageView, rootLayout, contentLayout, secondLinearLayout, recyclerView, secondRelativeLayout, splashVideoView, descriptionText, titleText, buttonText, priceText, singleVideoView);
    }

}
