/*
 * Links the facial-image screen to its view model by passing that model on to the included title
 * binding. x stores the model and marks bit 0x2. k marks bit 0x4. A change reported by the title
 * binding marks bit 0x1. e then takes and clears all bits under the lock and updates the title
 * only when bit 0x2 or 0x4 was set. j, k and v each pass the call on to the title binding as well,
 * so the nested binding is kept in step.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.FacialImageViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityFacialImageBindingImpl extends ActivityFacialImageBinding {

  /**
   * Nine slots cover index 0 for the root, index 1 for the included title, and indices 2 through 8
   * from sViewsWithIds.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
  public static final SparseIntArray sViewsWithIds;
  // dirty flags: 0x1 title layout, 0x2 view model, 0x4 everything
  public long mDirtyFlags;

  static {
    // The include occupies index 1. That is why the values in sViewsWithIds start at 2, so no
    // index is used twice.
    sIncludes.a(0, new String[] {"layout_custom_title"}, new int[] {1}, new int[] {2131558889});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363347, 2);
    sViewsWithIds.put(2131363354, 3);
    sViewsWithIds.put(2131362058, 4);
    sViewsWithIds.put(2131362799, 5);
    sViewsWithIds.put(2131362057, 6);
    sViewsWithIds.put(2131363872, 7);
    sViewsWithIds.put(2131362052, 8);
  }

  /**
   * The flags are copied and cleared in one locked block. A flag set by another thread after this
   * point is kept for the next pass instead of being lost.
   */
  @Override
  public final void e() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FacialImageViewModel viewModel = mViewModel;
    // The mask 0x6 picks the view-model and full-refresh bits. For example, dirtyFlags 0x1 & 0x6
    // is 0, so the title keeps its model, while 0x4 & 0x6 is 4, so the model is passed again.
    if ((dirtyFlags & 0x6L) != 0) {
        titleLayout.setViewModel(viewModel);
    }
    // Called on every pass, whatever bits were set, so the nested title binding always gets its
    // own turn.
    titleLayout.f();
  }

  /**
   * A refresh counts as pending if this binding has flags set or the title binding reports one.
   * The lock is released before the nested check.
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
   * Sets 0x4 outright, discarding other bits. The title is invalidated as well, before t, so both
   * bindings are pending together.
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
    // Only field id 0 from local field 0 marks bit 0x1 and returns true. Any other combination is
    // reported as unhandled.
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
    // Passes the same LifecycleOwner to the title binding, so both bindings follow one lifecycle.
    super.v(lifecycleOwner);
    titleLayout.v(lifecycleOwner);
  }

  /**
   * The cast throws ClassCastException for any other BaseViewModel type. The model is stored
   * before the 0x2 bit is set, so the next e reads the new model. d and t run after the lock is
   * released.
   */
  @Override
  public final boolean x(BaseViewModel model) {
    mViewModel = (FacialImageViewModel) model;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    d();
    t();
    return true;
  }

  public ActivityFacialImageBindingImpl(DataBindingComponent bindingComponent, View root,
      CustomLoadingView loadingView, AppCompatCheckBox selectAllCheckBox, CustomButtonView confirmButton,
      RelativeLayout bottomBar, LayoutCustomTitleBinding titleLayout, LinearLayoutCompat contentLayout,
      RecyclerView facialRecyclerView, RecyclerView selectedRecyclerView, CustomTextView emptyText) {
    super(bindingComponent, root, loadingView, selectAllCheckBox, confirmButton, bottomBar, titleLayout,
        contentLayout, facialRecyclerView, selectedRecyclerView, emptyText);
  }
}
