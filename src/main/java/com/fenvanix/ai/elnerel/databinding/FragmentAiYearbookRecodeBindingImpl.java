/*
 * Adds dirty-flag bookkeeping to the yearbook record binding. mDirtyFlags is guarded by the
 * instance lock: e zeroes it, j returns whether it is nonzero, and k sets 0x2 and then calls t. q
 * ignores every field change, and x accepts only an AiYearbookRecodeViewModel.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.viewModel.AiYearbookRecodeViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class FragmentAiYearbookRecodeBindingImpl extends FragmentAiYearbookRecodeBinding  {
  /**
   * Keys map to indexes 1 to 3; the table is written once when the class loads and is shared by
   * every instance.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131363586, 1);
    sViewsWithIds.put(2131363354, 2);
    sViewsWithIds.put(2131361993, 3);
  }

  @Override
  public final void e() {
    synchronized(this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void k() {
    synchronized(this) {
      // Assigns rather than ORs, so any bits set earlier are replaced by 0x2.
      mDirtyFlags = 0x2L;
    }
    t();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean x(BaseViewModel model) {
    // Throws ClassCastException for any other model type; null passes the cast and still returns
    // true.
    AiYearbookRecodeViewModel viewModel = (AiYearbookRecodeViewModel) model;
    return true;
  }

  public FragmentAiYearbookRecodeBindingImpl(DataBindingComponent bindingComponent, View root,
      CustomButtonView customButtonView, RecyclerView list, SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, customButtonView, list, refreshLayout);
  }
}
