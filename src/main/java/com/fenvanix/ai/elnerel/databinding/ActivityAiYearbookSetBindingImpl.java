/*
 * Concrete binding for activity_ai_yearbook_set. It maps a four-slot view array, registers the
 * included title binding as a child, and keeps only the view model as bindable state. setVm sets
 * bit 0x1 and invalidateAll sets bit 0x2. Each executeBindings pass forwards the view model to the
 * title binding when either bit is set, then lets the title binding run its own work.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiYearbookSetViewModel;

public class ActivityAiYearbookSetBindingImpl extends ActivityAiYearbookSetBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(4);
    // Index 0 means the root layout itself hosts the layout_detail_title include, whose binding
    // goes to slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_detail_title"},
        new int[] {1},
        new int[] {R.layout.layout_detail_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.tv_continue, 3);
  }
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @Nullable
  private final LayoutDetailTitleBinding titleBinding;

  public ActivityAiYearbookSetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAiYearbookSetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields are observed, so onFieldChange below has no case to handle and always
    // returns false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (RelativeLayout) bindings[3]
        );
    this.titleBinding = (LayoutDetailTitleBinding) bindings[1];
    // Registers the title binding as a child; the methods below also call it directly to
    // invalidate it, check its pending work and pass it the lifecycle owner.
    setContainedBinding(this.titleBinding);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings then forces the view model
      // down on the next pass.
      mDirtyFlags = 0x2L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setVm((AiYearbookSetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable AiYearbookSetViewModel Vm) {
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
      default: 
        return false;
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock keeps a setVm call that lands during the pass from
      // being lost.
      mDirtyFlags = 0;
    }
    AiYearbookSetViewModel vm = mVm;
    // The 0x3 mask covers both bits, so either setVm or invalidateAll pushes vm, and a null vm is
    // passed through as null.
    if ((dirtyFlags & 0x3L) != 0) {
      titleBinding.setVm(vm);
    }
    executeBindingsOn(titleBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
}
