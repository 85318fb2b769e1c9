/*
 * Adds change tracking to the record screen binding and keeps its nested emptyBinding in step.
 * mDirtyFlags is guarded by the instance lock: k sets it to 0x4, q ORs in 0x1 when the nested
 * binding reports field 0, and j counts a change pending in either this binding or emptyBinding.
 * Each of e, k and v also calls through to emptyBinding, so both bindings are reset, marked or
 * given a lifecycle owner together.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.EnhanceRecodeViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class FragmentEnhanceRecodeBindingImpl extends FragmentEnhanceRecodeBinding  {
  /**
   * Sized 13, one more than the highest index used below, which is 12.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // The entry for slot 1 pairs the name item_history_empty with index 2, so sViewsWithIds starts
    // at index 3 and indexes 1 and 2 are not reused.
    sIncludes.a(1, new String[]{"item_history_empty"}, new int[]{2}, new int[]{2131558775});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363586, 3);
    sViewsWithIds.put(2131363336, 4);
    sViewsWithIds.put(2131362692, 5);
    sViewsWithIds.put(2131362762, 6);
    sViewsWithIds.put(2131363683, 7);
    sViewsWithIds.put(2131362487, 8);
    sViewsWithIds.put(2131362495, 9);
    sViewsWithIds.put(2131362794, 10);
    sViewsWithIds.put(2131363825, 11);
    sViewsWithIds.put(2131362160, 12);
  }

  @Override
  public final void e() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    emptyBinding.f();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Reached only when this binding's own flags are zero; a pending change in the nested binding
    // alone is enough to return true.
    if (emptyBinding.j()) {
        return true;
    }
    return false;
  }

  @Override
  public final void k() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Runs before t, so the nested binding is marked before this binding's own t call.
    emptyBinding.k();
    t();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Local field 0 is the included empty-state layout
    if (localFieldId == 0) {
      ItemHistoryEmptyBinding binding = (ItemHistoryEmptyBinding) object;
      if (fieldId == 0) {
        synchronized(this) {
          // ORs rather than assigns, so the 0x4 left by k survives and 0x4 becomes 0x5.
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void v(LifecycleOwner lifecycleOwner) {
    super.v(lifecycleOwner);
    // The owner goes to the base first and then to the nested binding, so both receive the same
    // owner.
    emptyBinding.v(lifecycleOwner);
  }

  @Override
  public final boolean x(BaseViewModel model) {
    EnhanceRecodeViewModel viewModel = (EnhanceRecodeViewModel) model;
    return true;
  }

  public FragmentEnhanceRecodeBindingImpl(DataBindingComponent bindingComponent, View root,
      CustomLoadingView loadingView, AppCompatImageView animatorImageView,
      AppCompatImageView animatorImageViewTwo, RelativeLayout empty,
      ItemHistoryEmptyBinding emptyBinding, LinearLayoutCompat leftLayout,
      LinearLayoutCompat linearLayout, RecyclerView list, RelativeLayout loadingComplete,
      SwipeRefreshLayout refreshLayout, AppCompatCheckBox select, CustomTextView selectText) {
    super(bindingComponent, root, loadingView, animatorImageView, animatorImageViewTwo, empty, emptyBinding, leftLayout, linearLayout, list, loadingComplete, refreshLayout, select, selectText);
  }
}
