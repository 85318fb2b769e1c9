/*
 * Binds the photos-task layout to AiGroupPhotosViewModel and drives two child bindings: the
 * included title bar and the included loading item. Dirty flags record what changed: 0x1 is a
 * change reported by the loading child, 0x2 a new view model, and 0x4 full invalidation. setVm,
 * invalidateAll and onFieldChange set flags and request a rebind. executeBindings clears the
 * flags, hands the view model to the title binding when needed, and rebinds both children.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

public class ActivityAiGroupPhotosTaskBindingImpl extends ActivityAiGroupPhotosTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: the root at 0 includes the loading item at 3, the LinearLayoutCompat at 1
    // includes the title at 2, and slots 4 to 11 hold the views with ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"item_ai_yearbook_loading"},
            new int[] {3},
            new int[] {R.layout.item_ai_yearbook_loading});
    sIncludes.setIncludes(1, 
            new String[] {"layout_detail_title"},
            new int[] {2},
            new int[] {R.layout.layout_detail_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_loading, 4);
    sViewsWithIds.put(R.id.iv_loading, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.rl_error, 7);
    sViewsWithIds.put(R.id.tv_failed_title, 8);
    sViewsWithIds.put(R.id.tv_failed, 9);
    sViewsWithIds.put(R.id.ll_btn, 10);
    sViewsWithIds.put(R.id.tv_btn, 11);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  @Nullable
  private final com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding mboundView11;

  /**
   * Overwritten by invalidateAll in the constructor, which sets only 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAiGroupPhotosTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityAiGroupPhotosTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one local field; onFieldChange treats field 0 as the vLoading binding.
    super(bindingComponent, root, 1
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (android.widget.RelativeLayout) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[11]
        , (com.fenvanix.libMvvm.view.CustomTextView) bindings[9]
        , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[8]
        , (com.fenvanix.libMvvm.view.CustomTextView) bindings[6]
        , (com.fenvanix.ai.elnerel.databinding.ItemAiYearbookLoadingBinding) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding) bindings[2];
    setContainedBinding(this.mboundView11);
    // vLoading is a field of the base class, so it can only be registered here, after super has
    // assigned it.
    setContainedBinding(this.vLoading);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    mboundView11.invalidateAll();
    // Both children are invalidated, so a full refresh reaches each of them.
    vLoading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    // Pending work in either child counts, and it is checked after this binding's own flags.
    if (vLoading.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2, which matches the notifyPropertyChanged id in setVm, is accepted; anything else
    // returns false.
    if (2 == variableId) {
      setVm((com.fenvanix.ai.elnerel.viewModel.AiGroupPhotosViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiGroupPhotosViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x2 is separate from the loading child's 0x1, so executeBindings can tell a new
        // model from a child change.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVLoading((com.fenvanix.ai.elnerel.databinding.ItemAiYearbookLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVLoading(com.fenvanix.ai.elnerel.databinding.ItemAiYearbookLoadingBinding VLoading, int fieldId) {
    // Only field id 0 from the child marks this binding dirty and returns true; other ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    // Both included bindings get the owner, so their lifecycle-aware data follows the same
    // lifecycle.
    vLoading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and cleared together under the lock, so changes made while binding
        // runs are kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.fenvanix.ai.elnerel.viewModel.AiGroupPhotosViewModel vm = mVm;
    // Mask 0x6 leaves out 0x1. If only the loading child changed, dirtyFlags is 0x1; 0x1 & 0x6 is
    // zero, so the title keeps its current model while vLoading is still rebound below.
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView11.setVm(vm);
    }
    executeBindingsOn(mboundView11);
    // Both children are rebound on every pass whatever the flags, so each applies whatever it has
    // pending.
    executeBindingsOn(vLoading);
  }

}
// flag mapping
//   flag 0 (0x1L): vLoading
//   flag 1 (0x2L): vm
//   flag 2 (0x4L): null
// end
