/*
 * Concrete image detail binding that adds a static table of forty-four view ids, mapped to indices
 * 1 through 44, and a single dirty-flag word. The table is built once in the static initializer
 * and shared by every instance. All access to the flag goes through synchronized blocks on this
 * instance. k() sets the flag to 2 and then calls t(), j() reports whether it is nonzero, and e()
 * returns it to 0. q() and x() give fixed answers, and x() also checks the view model's type.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CustomBtnView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.view.video.ImageDetailVideo;
import com.fenvanix.ai.elnerel.viewModel.ImageDetailViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityImageDetailBindingImpl extends ActivityImageDetailBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 as a long field, so j() returns false on a new instance until k() runs.
     */
    public long mDirtyFlags;

    static {
        // SparseIntArray.put replaces the value for a key already present, so a repeated id would
        // keep only its later index; here each id appears once and the index rises by one per
        // entry.
        sViewsWithIds.put(2131363413, 1);
        sViewsWithIds.put(2131362522, 2);
        sViewsWithIds.put(2131362442, 3);
        sViewsWithIds.put(2131363880, 4);
        sViewsWithIds.put(2131363749, 5);
        sViewsWithIds.put(2131362600, 6);
        sViewsWithIds.put(2131363419, 7);
        sViewsWithIds.put(2131362561, 8);
        sViewsWithIds.put(2131362500, 9);
        sViewsWithIds.put(2131363682, 10);
        sViewsWithIds.put(2131363416, 11);
        sViewsWithIds.put(2131362560, 12);
        sViewsWithIds.put(2131363694, 13);
        sViewsWithIds.put(2131363424, 14);
        sViewsWithIds.put(2131362716, 15);
        sViewsWithIds.put(2131362497, 16);
        sViewsWithIds.put(2131363448, 17);
        sViewsWithIds.put(2131363966, 18);
        sViewsWithIds.put(2131362695, 19);
        sViewsWithIds.put(2131362614, 20);
        sViewsWithIds.put(2131362586, 21);
        sViewsWithIds.put(2131363761, 22);
        sViewsWithIds.put(2131362700, 23);
        sViewsWithIds.put(2131363944, 24);
        sViewsWithIds.put(2131362751, 25);
        sViewsWithIds.put(2131362721, 26);
        sViewsWithIds.put(2131363829, 27);
        sViewsWithIds.put(2131363389, 28);
        sViewsWithIds.put(2131363387, 29);
        sViewsWithIds.put(2131362755, 30);
        sViewsWithIds.put(2131363337, 31);
        sViewsWithIds.put(2131363943, 32);
        sViewsWithIds.put(2131363411, 33);
        sViewsWithIds.put(2131363773, 34);
        sViewsWithIds.put(2131363391, 35);
        sViewsWithIds.put(2131363354, 36);
        sViewsWithIds.put(2131363439, 37);
        sViewsWithIds.put(2131363342, 38);
        sViewsWithIds.put(2131361990, 39);
        sViewsWithIds.put(2131362334, 40);
        sViewsWithIds.put(2131363393, 41);
        sViewsWithIds.put(2131362160, 42);
        sViewsWithIds.put(2131363976, 43);
        sViewsWithIds.put(2131362657, 44);
    }

    @Override
    public final void e() {
        // After this reset, j() returns false until k() runs again.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        // Any nonzero word counts, so the 2 stored by k() yields true; the false return sits
        // outside the block because it reads no shared state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
            // This is a plain assignment rather than a bitwise OR, so any other bits stored
            // earlier are replaced.
            mDirtyFlags = 2;
        }
        // Invoked only after the monitor is released, so k() never holds this instance's lock
        // while t() runs.
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false for every field id and object, including null, without touching the dirty
        // flag.
        return false;
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        // The cast throws ClassCastException for a BaseViewModel that is not an
        // ImageDetailViewModel; a null argument casts without error and the method returns true.
        ImageDetailViewModel imageDetailViewModel = (ImageDetailViewModel) viewModel;
        return true;
    }

    public ActivityImageDetailBindingImpl(DataBindingComponent bindingComponent, View root, CustomBtnView actionButton,
            CustomLoadingView loadingView, FrameLayout frameContainer, AppCompatImageView backImage,
            AppCompatImageView shareImage, PhotoView photoView, PhotoView previewPhotoView,
            AppCompatImageView deleteImage, AppCompatImageView editImage, AppCompatImageView saveImage,
            LimitBlurView blurView, RelativeLayout bottomLayout, LinearLayoutCompat toolbarLayout,
            LinearLayoutCompat optionsLayout, LinearLayoutCompat actionsLayout, RelativeLayout topLayout,
            RecyclerView toolRecycler, RecyclerView styleRecycler, RecyclerView thumbRecycler,
            RelativeLayout rootLayout, RelativeLayout progressLayout, RelativeLayout emptyLayout,
            FrameLayout videoContainer, RelativeLayout tipLayout, FrameLayout adContainer,
            LinearLayoutCompat headerLayout, RelativeLayout titleLayout, CustomTextView titleText,
            CustomTextView descText, AppCompatImageView closeImage, AppCompatImageView favoriteImage,
            CustomBoldTextView nameText, CustomBoldTextView priceText, View divider, View dividerBottom,
            ImageDetailVideo detailVideo, View overlayView) {
        // Forwards all thirty-seven views in the order the parent constructor declares them; this
        // subclass adds no fields beyond the flag and the id table.
        super(bindingComponent, root, actionButton, loadingView, frameContainer, backImage, shareImage, photoView,
                previewPhotoView, deleteImage, editImage, saveImage, blurView, bottomLayout, toolbarLayout,
                optionsLayout, actionsLayout, topLayout, toolRecycler, styleRecycler, thumbRecycler, rootLayout,
                progressLayout, emptyLayout, videoContainer, tipLayout, adContainer, headerLayout, titleLayout,
                titleText, descText, closeImage, favoriteImage, nameText, priceText, divider, dividerBottom,
                detailVideo, overlayView);
    }
}
