/*
 * Binds the text-edit result screen, where the only bound expression feeds the view model to the
 * included title binding. x() stores the model, ORs in 2, and calls d() and t(). e() swaps the
 * flags to 0 under the lock and calls titleLayout.setViewModel when 2 or 4 was set, then always
 * calls titleLayout.f(). k() sets 4 and cascades to the title binding, and j() is true if either
 * binding is dirty. q() maps a change in local field 0 to the value 1.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.viewModel.TextualEditsResultViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityTextualEditsResultBindingImpl extends ActivityTextualEditsResultBinding {

    /**
     * Sized 22, one more than the highest position (21) used below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    public static final SparseIntArray sViewsWithIds;
    // bit 0: title layout changed, bit 1: view model set, bit 2: full rebind
    public long mDirtyFlags;

    static {
        // One include under position 0, layout_custom_title at position 1, so the twenty id'd
        // views take positions 2 to 21.
        sIncludes.a(0, new String[]{"layout_custom_title"}, new int[]{1}, new int[]{2131558889});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363749, 2);
        sViewsWithIds.put(2131362498, 3);
        sViewsWithIds.put(2131362068, 4);
        sViewsWithIds.put(2131362559, 5);
        sViewsWithIds.put(2131362067, 6);
        sViewsWithIds.put(2131362529, 7);
        sViewsWithIds.put(2131362480, 8);
        sViewsWithIds.put(2131362600, 9);
        sViewsWithIds.put(2131362586, 10);
        sViewsWithIds.put(2131362160, 11);
        sViewsWithIds.put(2131362582, 12);
        sViewsWithIds.put(2131362768, 13);
        sViewsWithIds.put(2131362562, 14);
        sViewsWithIds.put(2131362679, 15);
        sViewsWithIds.put(2131362441, 16);
        sViewsWithIds.put(2131362828, 17);
        sViewsWithIds.put(2131363745, 18);
        sViewsWithIds.put(2131362235, 19);
        sViewsWithIds.put(2131362002, 20);
        sViewsWithIds.put(2131362657, 21);
    }

    /**
     * Takes the flags and zeroes them in one locked step, then updates outside the lock. For
     * example, after k() the flags are 4, and 4 & 6 = 4, so the model is sent even if it never
     * changed. With 3 (title change plus model set), 3 & 6 = 2, so it is sent. With 1 alone, 1 & 6
     * = 0, so only titleLayout.f() runs.
     */
    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TextualEditsResultViewModel viewModel = mViewModel;
        if ((dirtyFlags & 6L) != 0L) {
            titleLayout.setViewModel(viewModel);
        }
        titleLayout.f();
    }

    /**
     * A pending change inside the included binding counts too, so this returns true while either
     * binding has work.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (titleLayout.j()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites any earlier bits with 4, which guarantees the next e() passes the model on. It
     * then marks the included binding the same way before calling t().
     */
    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        titleLayout.k();
        t();
    }

    /**
     * Reacts only to local field 0 with fieldId 0, ORing in 1 and returning true. Every other
     * combination returns false without touching the flags.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            LayoutCustomTitleBinding titleBinding = (LayoutCustomTitleBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps both bindings on one lifecycle owner by handing it to the included binding right after
     * the superclass.
     */
    @Override
    public final void v(LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        titleLayout.v(lifecycleOwner);
    }

    /**
     * The cast runs first, so a wrong type throws before the model or flags change. The model is
     * written before 2 is set, so the next e() sees it. A null model is stored and later passed to
     * titleLayout.setViewModel.
     */
    @Override
    public final boolean x(BaseViewModel model) {
        mViewModel = (TextualEditsResultViewModel) model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        d();
        t();
        return true;
    }

    /**
     * ivImg is a CustomBoldTextView that fills titleText, and view fills divider; argument
     * position alone decides these mappings.
     */
    public ActivityTextualEditsResultBindingImpl(DataBindingComponent bindingComponent, View root,
            CustomButtonView customButtonView, CardView cardA, CardView cardB, CustomLoadingView customLoadingView,
            View view, LayoutCustomTitleBinding layoutCustomTitle, AppCompatImageView backIcon,
            CustomBoldTextView ivImg, PhotoView photoViewA, PhotoView photoViewB, AppCompatImageView iconC,
            AppCompatImageView iconD, CustomBoldTextView textE, CustomBoldTextView textF, LimitBlurView blurView,
            LinearLayout linearLayoutA, LinearLayout linearLayoutB, RelativeLayout relativeLayout,
            CustomTextView textView) {
        super(bindingComponent, root, customButtonView, cardA, cardB, customLoadingView, view, layoutCustomTitle,
                backIcon, ivImg, photoViewA, photoViewB, iconC, iconD, textE, textF, blurView, linearLayoutA,
                linearLayoutB, relativeLayout, textView);
    }
}
