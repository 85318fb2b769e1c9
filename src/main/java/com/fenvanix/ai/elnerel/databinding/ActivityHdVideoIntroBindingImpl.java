/*
 * Concrete HD video intro binding that holds an eleven-entry static id-to-index table and one
 * dirty-flag word. k() sets the word to 1 under the instance lock and calls t() once the lock is
 * released. From then on j() reports true until e() clears the word to 0. q() ignores its
 * arguments and returns false, and x() ignores its argument and returns true.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.SparkButtonView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityHdVideoIntroBindingImpl extends ActivityHdVideoIntroBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Filled once when the class is initialized and shared by every instance; the values run 1
        // to 11, and no id maps to 0.
        sViewsWithIds.put(2131363966, 1);
        sViewsWithIds.put(2131362476, 2);
        sViewsWithIds.put(2131362698, 3);
        sViewsWithIds.put(2131363906, 4);
        sViewsWithIds.put(2131362605, 5);
        sViewsWithIds.put(2131362088, 6);
        sViewsWithIds.put(2131363880, 7);
        sViewsWithIds.put(2131363740, 8);
        sViewsWithIds.put(2131362058, 9);
        sViewsWithIds.put(2131363783, 10);
        sViewsWithIds.put(2131362052, 11);
    }

    @Override
    public final void e() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            // The != 0 test means any set bit, including a negative value, counts as dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        // No cast is made here, unlike the guide-start binding, so any BaseViewModel, or null,
        // yields true.
        return true;
    }

    public ActivityHdVideoIntroBindingImpl(DataBindingComponent bindingComponent, View root,
            CustomLoadingView loadingView, SparkButtonView sparkButton, AppCompatImageView previewImage,
            ConstraintLayout rootLayout, CustomTextView titleText, CustomTextView subtitleText,
            CustomBoldTextView buttonText, CustomBoldTextView priceText, VideoView introVideo) {
        super(bindingComponent, root, loadingView, sparkButton, previewImage, rootLayout, titleText, subtitleText,
                buttonText, priceText, introVideo);
    }
}
