/*
 * Connects the photo-model layout to its view model. A static table maps slots in a bindings array
 * to view ids and to the included title layout, and the constructors turn those slots into fields.
 * A bit mask of dirty flags records what must be rebound: 0x1 marks a new view model and 0x2 marks
 * full invalidation. setVm and invalidateAll set flags and request a rebind. executeBindings then
 * snapshots and clears the mask, forwards the model to the included LayoutDetailTitleBinding and
 * rebinds it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

public class ActivityAiGroupPhotoModelBindingImpl extends ActivityAiGroupPhotoModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 is the LinearLayoutCompat that hosts the include, 2 is the
    // included title binding, and 3 to 5 are the id-bearing views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"layout_detail_title"},
            new int[] {2},
            new int[] {R.layout.layout_detail_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_tab, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.cb_loading, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  @Nullable
  private final com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding mboundView11;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2
   * straight away.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAiGroupPhotoModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAiGroupPhotoModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding) bindings[2];
    // Registers the title binding as a child so it follows this binding's rebind cycle.
    setContainedBinding(this.mboundView11);
    // Stores this binding on the root view so later bind or DataBindingUtil lookups on that view
    // find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full refresh reaches the title bar.
    mboundView11.invalidateAll();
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the same id setVm passes to notifyPropertyChanged. Any other id returns false, so
    // the caller can tell the variable does not belong here.
    if (2 == variableId) {
      setVm((com.fenvanix.ai.elnerel.viewModel.AiGroupPhotoModelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiGroupPhotoModelViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // The constructor declares zero local fields, so no observed change can trigger a rebind
        // here.
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title binding observes lifecycle-aware data with the same owner.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and reset under the lock, so a setVm that arrives while binding
        // sets a fresh flag for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.fenvanix.ai.elnerel.viewModel.AiGroupPhotoModelViewModel vm = mVm;
    // Mask 0x3 covers both flags. For example, after setVm alone the mask holds 0x1; 0x1 & 0x3 is
    // non-zero, so the title receives the new model.
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView11.setVm(vm);
    }
    // Runs whatever the flags are, so pending changes inside the title binding are applied in the
    // same pass.
    executeBindingsOn(mboundView11);
  }

}
// flag mapping
//   flag 0 (0x1L): vm
//   flag 1 (0x2L): null
// end
