/*
 * Adds binding state to the refresh-list layout: a dirty-flag word guarded by this object's lock
 * and a one-entry static id table. k() sets the word to 1 and calls t(), j() reports whether it is
 * nonzero, e() resets it, and q() never marks anything.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class LayoutRefreshListBindingImpl extends LayoutRefreshListBinding {
  // view id -> index of the bound view
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // pending-binding flags; 0 means nothing to rebind
  public long mDirtyFlags;

  static {
    // The single id maps to index 1; the same id maps to other indices in other layouts' tables,
    // since each table serves only its own layout.
    sViewsWithIds.put(2131363354, 1);
  }

  @Override
  public final void e() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void k() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    t();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean x(BaseViewModel model) {
    return true;
  }

  public LayoutRefreshListBindingImpl(DataBindingComponent component, View view, SwipeRefreshLayout refreshLayout) {
    super(component, view, refreshLayout);
  }
}
