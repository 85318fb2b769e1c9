/*
 * Concrete binding for a layout that binds no expressions. It receives views that were already
 * located, forwards them unchanged to the abstract parent and keeps only a dirty flag.
 * invalidateAll sets the flag and schedules a rebind. hasPendingBindings reports whether the flag
 * is still set, and executeBindings clears it without touching any view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.video.FocusNoneVideoView;
import com.fenvanix.ai.elnerel.viewModel.NewMenuIntroViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityNewMenuIntroBindingImpl extends ActivityNewMenuIntroBinding  {

    /**
     * Pairs each view id with an index in a bindings array. The indexes run from 1 to 13 with no
     * repeats.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363940, 1);
        sViewsWithIds.put(2131363932, 2);
        sViewsWithIds.put(2131362510, 3);
        sViewsWithIds.put(2131363781, 4);
        sViewsWithIds.put(2131363740, 5);
        sViewsWithIds.put(2131362028, 6);
        sViewsWithIds.put(2131363449, 7);
        sViewsWithIds.put(2131363966, 8);
        sViewsWithIds.put(2131362529, 9);
        sViewsWithIds.put(2131362694, 10);
        sViewsWithIds.put(2131362634, 11);
        sViewsWithIds.put(2131363700, 12);
        sViewsWithIds.put(2131362557, 13);
    }

    /**
     * Takes the views directly rather than a bindings array, so the caller must have found them
     * already; they reach the parent in exactly this order.
     */
    public ActivityNewMenuIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            CardView cardView, AppCompatImageView firstImageView, AppCompatImageView secondImageView,
            RelativeLayout relativeLayout, CustomTextView textView, CustomBoldTextView boldTextView,
            View firstView, View secondView, FocusNoneVideoView videoView) {
        super(bindingComponent, root, cardView, firstImageView, secondImageView, relativeLayout, textView,
                boldTextView, firstView, secondView, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit this binding sets. Any non-zero value makes
                // hasPendingBindings return true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use for their
            // writes, so it sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel data) {
        // The cast throws ClassCastException for an argument that is not a NewMenuIntroViewModel,
        // while null passes. The model is not stored, and true is returned either way.
        NewMenuIntroViewModel viewModel = (NewMenuIntroViewModel) data;
        return true;
    }

    @Override
    public final boolean q(int localizedDescFieldId, int fieldId, @Nullable Object data) {
        // Always false: no field is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // no bound expressions; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
