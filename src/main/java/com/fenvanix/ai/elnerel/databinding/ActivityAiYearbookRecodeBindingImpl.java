/*
 * Builds the recode screen binding. mapBindings fills four slots: the root at 0, the included
 * title layout at 1, and two ids at 2 and 3. The constructor casts them and links the title child
 * back to this binding, and invalidation, pending checks and the lifecycle owner are forwarded to
 * that child. x stores the view model and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings passes the model to the title when either bit is set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.viewModel.AiYearbookRecodeViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityAiYearbookRecodeBindingImpl extends ActivityAiYearbookRecodeBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  public final LayoutCustomTitleBinding mboundView01;

  static {
    // The include is declared under slot 0, the root, with the title layout at slot 1.
    sIncludes.setIncludes(0, 
      new String[] {"layout_custom_title"},
      new int[] {1},
      new int[] {2131558889});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362133, 2);
    sViewsWithIds.put(2131362058, 3);
  }

  public ActivityAiYearbookRecodeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityAiYearbookRecodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[2]
        , (LinearLayoutCompat) bindings[0]
        );
    // The button has no field of its own and is only type-checked
    CustomButtonView button = (CustomButtonView) bindings[3];
    this.main.setTag(null);
    this.mboundView01 = (LayoutCustomTitleBinding) bindings[1];
    if (mboundView01 != null) {
      mboundView01.mContainingBinding = this;
    }
    setRootTag(root);
    // Must run after mboundView01 is set, because invalidateAll forwards to it.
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
    mViewModel = (AiYearbookRecodeViewModel) model;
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
    synchronized(this) {
      // Copying and clearing the flags under the lock keeps any bit set during this pass for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final AiYearbookRecodeViewModel viewModel = mViewModel;
    // Mask 0x3 covers both bits. After the constructor the flags are 0x2, so the first pass gives
    // the title the model, which is still null if x has not been called.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView01.setViewModel(viewModel);
    }
    mboundView01.f();
  }
}
