/*
 * Links an EnhanceCollectionViewModel to the included title bar and keeps that child binding in
 * step with this one. x() stores the model and raises bit 2. k() resets the bits to 4 and
 * invalidates the child. q() raises bit 1 for field 0 of local field 0. e() swaps the bits out
 * under the lock, forwards the model when bit 2 or 4 was set, and always ends by calling the
 * child's f(). j() is true while a bit is set here or the child reports pending work.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.video.FocusNoneVideoView;
import com.fenvanix.ai.elnerel.viewModel.EnhanceCollectionViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldRadioButton;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityEnhanceCollectionBindingImpl extends ActivityEnhanceCollectionBinding  {

    /**
     * The 13 covers slots 0 to 12: the include uses slots 1 and 2, and the map below fills 3 to
     * 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = title binding changed, 2 = view model set, 4 = invalidate all
    public long mDirtyFlags;

    static {
        // The include is registered under index 1, not 0 as in the demo result binding, with the
        // included binding at slot 2.
        sIncludes.a(1,
                new String[] {"layout_custom_title"},
                new int[] {2},
                new int[] {2131558889});
        // Ten keys are mapped to consecutive indices 3 to 12 once, at class load; this class never
        // reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362028, 3);
        sViewsWithIds.put(2131363966, 4);
        sViewsWithIds.put(2131362529, 5);
        sViewsWithIds.put(2131363410, 6);
        sViewsWithIds.put(2131363373, 7);
        sViewsWithIds.put(2131363322, 8);
        sViewsWithIds.put(2131363326, 9);
        sViewsWithIds.put(2131363354, 10);
        sViewsWithIds.put(2131363878, 11);
        sViewsWithIds.put(2131362044, 12);
    }

    public ActivityEnhanceCollectionBindingImpl(DataBindingComponent bindingComponent, View root,
                                                CardView titleCard, AppCompatImageView backImage, LayoutCustomTitleBinding titleBinding, ConstraintLayout contentLayout, CustomBoldRadioButton firstRadio, CustomBoldRadioButton secondRadio, RecyclerView recyclerView, RadioGroup radioGroup, RelativeLayout rootLayout, CustomTextView titleText, FocusNoneVideoView videoView
    ) {
        super(bindingComponent, root, titleCard, backImage, titleBinding, contentLayout, firstRadio, secondRadio, recyclerView, radioGroup, rootLayout, titleText, videoView);
    }

    @Override
    public final void k() {
        synchronized(this) {
            // Bit 4 replaces any pending bits, yet the next e() still forwards the model because 4
            // & 6 is nonzero.
            this.mDirtyFlags = 4L;
        }
        // The child is invalidated too, so a full invalidation reaches the title bar and not only
        // this binding.
        titleBinding.k();
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside this binding's lock, since the child keeps its own flags; pending work
        // there counts as pending here.
        if (titleBinding.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // The cast throws ClassCastException for any other BaseViewModel subclass; null is stored
        // and later handed to the title binding as null.
        this.mViewModel = (EnhanceCollectionViewModel) model;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        d();
        t();
        return true;
    }

    @Override
    public final void v(LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        this.titleBinding.v(lifecycleOwner);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Any pair other than local field 0 with field id 0 is left unhandled. Bit 1 by itself is
        // not in mask 6, so it never makes e() forward the model again.
        if (localFieldId == 0) {
            LayoutCustomTitleBinding binding = (LayoutCustomTitleBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step keeps any bit raised after this point for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read after the lock is released, so a model set by x() in the meantime is used now, and
        // its bit 2 also remains for the next pass.
        EnhanceCollectionViewModel viewModel = mViewModel;
        // Hand the view model on to the included title bar
        if ((dirtyFlags & 6L) != 0L) {
            this.titleBinding.setViewModel(viewModel);
        }
        // This call runs on every pass. For example, bits = 1 gives 1 & 6 = 0, so setViewModel is
        // skipped, but f() still runs.
        titleBinding.f();
    }
}
