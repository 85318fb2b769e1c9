/*
 * Drives the facial-manager screen's title binding from its view model, using a three-bit dirty
 * word guarded by the instance lock. Bit 0x2 comes from x, bit 0x4 from k, and bit 0x1 from a
 * change reported by the title. e takes a snapshot of the bits, clears them, and updates the
 * title's model only for bit 0x2 or 0x4. Pending-state checks, full invalidation and lifecycle
 * assignment all pass on to the title binding too.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.FacialManagerViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityFacialManagerBindingImpl extends ActivityFacialManagerBinding {

  /**
   * Thirteen slots: index 0 for the root, index 1 for the included title, and indices 2 through 12
   * from sViewsWithIds.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
  public static final SparseIntArray sViewsWithIds;
  // dirty flags: 0x1 title layout, 0x2 view model, 0x4 everything
  public long mDirtyFlags;

  static {
    // The title include takes index 1. The eleven keys below use 2 through 12, so every index is
    // unique.
    sIncludes.a(0, new String[] {"layout_custom_title"}, new int[] {1}, new int[] {2131558889});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362710, 2);
    sViewsWithIds.put(2131363393, 3);
    sViewsWithIds.put(2131363354, 4);
    sViewsWithIds.put(2131362487, 5);
    sViewsWithIds.put(2131363401, 6);
    sViewsWithIds.put(2131362483, 7);
    sViewsWithIds.put(2131363929, 8);
    sViewsWithIds.put(2131362053, 9);
    sViewsWithIds.put(2131362047, 10);
    sViewsWithIds.put(2131362045, 11);
    sViewsWithIds.put(2131362052, 12);
  }

  /**
   * The flags are read and reset atomically, so a bit set by another thread after this block
   * survives until the next call.
   */
  @Override
  public final void e() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FacialManagerViewModel viewModel = mViewModel;
    // Bit 0x1 alone gives 0x1 & 0x6 = 0, which skips the model update. After x, the value 0x2
    // passes the mask and the title receives the current model, which may still be null.
    if ((dirtyFlags & 0x6L) != 0) {
        titleLayout.setViewModel(viewModel);
    }
    // Runs unconditionally, so the title binding is processed even when only its own change
    // triggered this pass.
    titleLayout.f();
  }

  /**
   * Checks this binding's flags under the lock, then the title binding's state outside it. Either
   * one being pending returns true.
   */
  @Override
  public final boolean j() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleLayout.j()) {
      return true;
    }
    return false;
  }

  /**
   * Overwrites the flags with 0x4 and invalidates the title before t, so a full pass covers both
   * bindings.
   */
  @Override
  public final void k() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    titleLayout.k();
    t();
  }

  // local field 0 is the included title layout
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Only the pair local field 0 and field id 0 is handled: it sets bit 0x1 and returns true.
    // Anything else returns false.
    if (localFieldId == 0) {
      LayoutCustomTitleBinding titleBinding = (LayoutCustomTitleBinding) object;
      if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void v(LifecycleOwner lifecycleOwner) {
    // Passing the owner on keeps the title binding under the same lifecycle as this one.
    super.v(lifecycleOwner);
    titleLayout.v(lifecycleOwner);
  }

  /**
   * Throws ClassCastException if the model is not a FacialManagerViewModel. The model is assigned
   * before bit 0x2 is set, so e never sees the bit without the model. d and t run outside the
   * lock.
   */
  @Override
  public final boolean x(BaseViewModel model) {
    mViewModel = (FacialManagerViewModel) model;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    d();
    t();
    return true;
  }

  public ActivityFacialManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      CustomButtonView addButton, CustomButtonView deleteButton, CustomLoadingView loadingView,
      CustomButtonView editButton, LinearLayoutCompat toolbarLayout, LayoutCustomTitleBinding titleLayout,
      LinearLayoutCompat contentLayout, RecyclerView facialRecyclerView, RelativeLayout emptyLayout,
      RelativeLayout bottomLayout, View divider) {
    super(bindingComponent, root, addButton, deleteButton, loadingView, editButton, toolbarLayout, titleLayout,
        contentLayout, facialRecyclerView, emptyLayout, bottomLayout, divider);
  }
}
