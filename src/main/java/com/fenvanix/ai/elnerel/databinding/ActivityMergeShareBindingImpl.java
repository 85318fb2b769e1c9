/*
 * Concrete merge-share binding that takes its views ready-made through the public constructor and
 * forwards them unchanged to the parent. It has no INCLUDES table and no child bindings, so its
 * bookkeeping is only the dirtyFlags mask: k() sets it to 0x2 and calls t(), j() tests it, and e()
 * clears it. x() only checks the variable's type by casting it and returns true. q() reports no
 * field changes.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.CustomFigurineView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.ImageLoadingView;
import com.fenvanix.ai.elnerel.viewModel.MergeShareViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityMergeShareBindingImpl extends ActivityMergeShareBinding {

    /**
     * Maps each integer key to a slot index from 1 to 19; slot 0 has no entry.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362456, 1);
        VIEW_IDS.put(2131362737, 2);
        VIEW_IDS.put(2131362450, 3);
        VIEW_IDS.put(2131363880, 4);
        VIEW_IDS.put(2131363713, 5);
        VIEW_IDS.put(2131362529, 6);
        VIEW_IDS.put(2131362165, 7);
        VIEW_IDS.put(2131362173, 8);
        VIEW_IDS.put(2131362777, 9);
        VIEW_IDS.put(2131362443, 10);
        VIEW_IDS.put(2131362728, 11);
        VIEW_IDS.put(2131363638, 12);
        VIEW_IDS.put(2131362839, 13);
        VIEW_IDS.put(2131363911, 14);
        VIEW_IDS.put(2131362416, 15);
        VIEW_IDS.put(2131362756, 16);
        VIEW_IDS.put(2131362334, 17);
        VIEW_IDS.put(2131362160, 18);
        VIEW_IDS.put(2131362052, 19);
    }

    /**
     * Defaults to 0 and becomes non-zero only when k() sets it to 0x2; e() puts it back to 0.
     */
    public long dirtyFlags;

    /**
     * Does no slot lookup and does not call k(), so a new instance has a zero mask and j() returns
     * false until k() runs.
     */
    public ActivityMergeShareBindingImpl(DataBindingComponent bindingComponent, View root, CustomLoadingView loadingView,
            CardView cardView, CustomFigurineView figurineView, FrameLayout frameLayout, AppCompatImageView imageView,
            ImageLoadingView imageLoadingView, LinearLayoutCompat linearLayout, CardView previewCardView,
            RelativeLayout rootLayout, CustomBoldTextView titleText) {
        super(bindingComponent, root, loadingView, cardView, figurineView, frameLayout, imageView, imageLoadingView, linearLayout, previewCardView, rootLayout, titleText);
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        MergeShareViewModel viewModel = (MergeShareViewModel) variable;

        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
