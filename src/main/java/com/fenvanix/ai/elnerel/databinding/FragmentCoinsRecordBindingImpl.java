/*
 * Adds lock-guarded dirty flags to the coins record binding. e sets mDirtyFlags to 0, j reports
 * whether it is nonzero, and k sets 0x2 and then calls t outside the lock. q reports no change for
 * any field, and x requires a CoinsRecordViewModel.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvanix.ai.elnerel.viewModel.CoinsRecordViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class FragmentCoinsRecordBindingImpl extends FragmentCoinsRecordBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Only one key is mapped, to index 1.
    sViewsWithIds.put(2131363354, 1);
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
    // A model of another type throws ClassCastException; a null model passes the cast and true is
    // returned.
    CoinsRecordViewModel viewModel = (CoinsRecordViewModel) model;
    return true;
  }

  public FragmentCoinsRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      RecyclerView list, SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, list, refreshLayout);
  }
}
