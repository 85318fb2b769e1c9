/*
 * Binds the template screen's loading view, image button, button row, recycler view, detail video
 * view and two text views without any bound expression. Its only state is mDirtyFlags: k() sets it
 * to 2 before calling t(), j() reports it, and e() resets it. x() only checks that the model is a
 * TemplateViewModel.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.video.TemplateDetailVideo;
import com.fenvanix.ai.elnerel.viewModel.TemplateViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityTemplateBindingImpl extends ActivityTemplateBinding {

    /**
     * Built once at class load and shared. Nine view ids map to positions 1 to 9, one position
     * each.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Accessed under the monitor. It holds only 0 or 2, so non-zero means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362476, 1);
        sViewsWithIds.put(2131363880, 2);
        sViewsWithIds.put(2131363781, 3);
        sViewsWithIds.put(2131363393, 4);
        sViewsWithIds.put(2131362529, 5);
        sViewsWithIds.put(2131363610, 6);
        sViewsWithIds.put(2131362160, 7);
        sViewsWithIds.put(2131363354, 8);
        sViewsWithIds.put(2131362706, 9);
    }

    /**
     * No view depends on the model, so a pass just clears the flags.
     */
    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads under the same lock the writers use.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the flag and leaves the lock before calling t().
     */
    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        t();
    }

    /**
     * No field is observed, so false is always returned and no flag changes.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * A wrong model type throws ClassCastException; null passes and true is still returned.
     */
    @Override
    public final boolean x(BaseViewModel model) {
        // nothing is bound; the cast only checks the type
        TemplateViewModel viewModel = (TemplateViewModel) model;
        return true;
    }

    /**
     * Arguments go to the superclass in this exact order, and argument position decides which
     * field each view fills.
     */
    public ActivityTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
            CustomLoadingView customLoadingView, AppCompatImageView imageButton,
            LinearLayoutCompat linearLayoutCompat3, RecyclerView recyclerView,
            TemplateDetailVideo templateDetailVideo, CustomTextView tvLookAll, CustomBoldTextView tvTitle) {
        super(bindingComponent, root, customLoadingView, imageButton, linearLayoutCompat3, recyclerView,
                templateDetailVideo, tvLookAll, tvTitle);
    }

  /** Keeps the variable that the binding class declares; no view of this layout reads it. */
  @Override
  public void setVm(com.fenvanix.ai.elnerel.viewModel.TemplateViewModel vm) {
    this.mVm = vm;
  }
}
