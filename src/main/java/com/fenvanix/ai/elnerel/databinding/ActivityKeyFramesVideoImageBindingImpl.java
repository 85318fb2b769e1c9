/*
 * Pushes a KeyFramesVideoImageViewModel into the included title binding and reacts to that
 * binding's own change events. Three bits in mDirtyFlags record a title binding change (0x1), a
 * new view model (0x2) and a full rebind (0x4). q, x and invalidateAll set these bits under the
 * object's lock, and executeBindings consumes them in one go. Only the latter two bits lead to
 * setViewModel, while the included binding's f() runs on every pass.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.SparkButtonView;
import com.fenvanix.ai.elnerel.viewModel.KeyFramesVideoImageViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityKeyFramesVideoImageBindingImpl extends ActivityKeyFramesVideoImageBinding {

  /**
   * Uses 11 slots: the include hosted at slot 1 stores its binding in slot 2, and the id table
   * covers slots 3 to 10; this class's constructor receives its views directly rather than from
   * these tables.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
  public static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes.setIncludes(1, 
      new String[] {"layout_custom_title"},
      new int[] {2},
      new int[] {2131558889});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363878, 3);
    sViewsWithIds.put(2131363354, 4);
    sViewsWithIds.put(2131362058, 5);
    sViewsWithIds.put(2131363905, 6);
    sViewsWithIds.put(2131362799, 7);
    sViewsWithIds.put(2131362057, 8);
    sViewsWithIds.put(2131363872, 9);
    sViewsWithIds.put(2131362052, 10);
  }

  public ActivityKeyFramesVideoImageBindingImpl(DataBindingComponent bindingComponent, View root,
      CustomLoadingView loadingView, AppCompatCheckBox checkBox, SparkButtonView sparkButton,
      RelativeLayout container, LayoutCustomTitleBinding titleBinding, ConstraintLayout constraintLayout,
      RecyclerView recyclerView, CustomTextView firstText, CustomTextView secondText, CustomTextView thirdText) {
    super(bindingComponent, root, loadingView, checkBox, sparkButton, container, titleBinding, constraintLayout,
        recyclerView, firstText, secondText, thirdText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment drops bits 0x1 and 0x2, which is enough because 0x4 lies inside the 0x6 mask
        // that makes executeBindings push the view model.
        mDirtyFlags = 0x4L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A rebind still pending in the included binding counts as pending here.
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Local field 0 is the included title binding; any other id falls through to false and marks
    // nothing.
    switch (localFieldId) {
        case 0 :
            return onChangeTitleBinding((com.fenvanix.ai.elnerel.databinding.LayoutCustomTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBinding(com.fenvanix.ai.elnerel.databinding.LayoutCustomTitleBinding TitleBinding, int fieldId) {
    // field id 0: the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // Only field id 0 sets 0x1 and returns true; other field ids from the title binding are
          // ignored.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }


  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same owner as its container.
    this.titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean x(BaseViewModel model) {
    // The cast throws ClassCastException for other view model types; the bit is set under the
    // lock, then d() and super.requestRebind() run in order, and the result is always true.
    this.mViewModel = (KeyFramesVideoImageViewModel) model;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    d();
    super.requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so the whole pass uses the same instance.
    com.fenvanix.ai.elnerel.viewModel.KeyFramesVideoImageViewModel viewModel = mViewModel;

    // Example: flags of 0x1 alone give 0x1 & 0x6 = 0, so setViewModel is skipped; flags of 0x3
    // give 0x2, so the model is pushed.
    if ((dirtyFlags & 0x6L) != 0) {
        this.titleBinding.setViewModel(viewModel);
    }
    // Runs on every pass, even when only the title binding changed.
    this.titleBinding.f();
  }
  // dirty flags: 0x1L title binding changed, 0x2L view model changed, 0x4L full rebind requested
  public long mDirtyFlags;
}
