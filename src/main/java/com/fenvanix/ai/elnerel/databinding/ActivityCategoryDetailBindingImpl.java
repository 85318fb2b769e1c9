/*
 * Builds the category detail binding. mapBindings fills three slots: the root at 0, the included
 * title layout at 1 and the RecyclerView at 2. The constructor casts them and links the title
 * child back to this binding, and that child shares invalidation, pending checks and the lifecycle
 * owner. x stores the view model and sets 0x1, invalidateAll sets 0x2, and executeBindings gives
 * the title the model when either bit is set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.viewModel.CategoryDetailViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityCategoryDetailBindingImpl extends ActivityCategoryDetailBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  public final LayoutCustomTitleBinding mboundView01;

  static {
    // The include is declared under slot 0, the root, so the title layout sits directly inside it
    // at slot 1.
    sIncludes.setIncludes(0, 
      new String[] {"layout_custom_title"},
      new int[] {1},
      new int[] {2131558889});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363354, 2);
  }

  public ActivityCategoryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityCategoryDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayoutCompat) bindings[0]
        , (RecyclerView) bindings[2]
        );
    this.main.setTag(null);
    this.mboundView01 = (LayoutCustomTitleBinding) bindings[1];
    if (mboundView01 != null) {
      mboundView01.mContainingBinding = this;
    }
    setRootTag(root);
    // Must follow the mboundView01 assignment, because invalidateAll forwards to that child.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object variable) {
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    mboundView01.setLifecycleOwner(owner);
  }

  @Override
  public final boolean x(BaseViewModel model) {
    mViewModel = (CategoryDetailViewModel) model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    d();
    requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under one lock means a bit set during the pass survives for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final CategoryDetailViewModel viewModel = mViewModel;
    // With flags of 0x1 after x or 0x2 after invalidateAll, the mask 0x3 gives a nonzero result
    // and the title is given the model; null is passed if x was never called.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView01.setViewModel(viewModel);
    }
    mboundView01.f();
  }
}
