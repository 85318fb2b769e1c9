/*
 * Binding passes for the video-motion screen follow the same flag scheme as the trimmer binding.
 * x() stores the view model and raises 0x2, and k() sets 0x4 and invalidates the included title
 * binding. e() takes a snapshot of the flags and clears them, pushes the view model to the title
 * binding when 0x2 or 0x4 is set, and always calls the title binding's f(). j() and v() also
 * consult or forward to the title binding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.VideoMotionViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityVideoMotionBindingImpl extends ActivityVideoMotionBinding {

    /**
     * The count 13 spans indices 0 to 12: the include uses 1 and sViewsWithIds uses 2 through 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    // dirty flags: 0x1 title binding changed, 0x2 view model set, 0x4 invalidate all
    public long mDirtyFlags;

    static {
        sIncludes.a(0, new String[] {"layout_custom_title"},
            new int[] {1}, new int[] {2131558889});
        sViewsWithIds = new SparseIntArray();
        // Values run from 2 to 12 so they do not collide with index 1, which the include above
        // takes.
        sViewsWithIds.put(2131363763, 2);
        sViewsWithIds.put(2131362546, 3);
        sViewsWithIds.put(2131362436, 4);
        sViewsWithIds.put(2131362545, 5);
        sViewsWithIds.put(2131363842, 6);
        sViewsWithIds.put(2131362633, 7);
        sViewsWithIds.put(2131363335, 8);
        sViewsWithIds.put(2131362692, 9);
        sViewsWithIds.put(2131362062, 10);
        sViewsWithIds.put(2131363878, 11);
        sViewsWithIds.put(2131362105, 12);
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a bit set during the pass
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags 0x3 give 0x3 & 0x6 = 0x2, which is non-zero, so the view model is
        // pushed. Flags 0x1 alone give 0 and skip the push.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutCustomTitle.setViewModel(mViewModel);
        }
        // The title binding's pass always runs, even when no flag was set here.
        layoutCustomTitle.f();
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated before t() runs for this binding.
        layoutCustomTitle.k();
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding makes this binding report pending too.
        return layoutCustomTitle.j();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, and any other slot returns false.
                return onChangeLayoutCustomTitle((LayoutCustomTitleBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCustomTitle(LayoutCustomTitleBinding LayoutCustomTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Title field 0 marks 0x1, which alone does not re-push the view model in
                        // e().
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void v(LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        // The superclass receives the owner first, and the included title binding receives the
        // same owner after it.
        this.layoutCustomTitle.v(lifecycleOwner);
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        // A view model of another type throws ClassCastException here, before any flag is set.
        this.mViewModel = (VideoMotionViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        d();
        super.t();
        return true;
    }

    public ActivityVideoMotionBindingImpl(DataBindingComponent component, View view, CoinsButtonView coinsButton,
            CustomLoadingView loadingView, AppCompatImageView imageLeft, AppCompatImageView imageRight,
            ConstraintLayout contentLayout, RecyclerView recyclerView, CustomBoldTextView titleText,
            CustomBoldTextView subtitleText, LayoutCustomTitleBinding layoutCustomTitle) {
        super(component, view, coinsButton, loadingView, imageLeft, imageRight, contentLayout, recyclerView, titleText,
                subtitleText, layoutCustomTitle);
    }
}
