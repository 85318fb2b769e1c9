/*
 * Concrete tab binding that hands its TabLayout to the parent and registers one view id at index
 * 1. A long flag guarded by the instance lock is set by k(), tested by j() and cleared by e(). q()
 * always returns false and x() always returns true.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class LayoutCustomTabBindingImpl extends LayoutCustomTabBinding {
  // Layout view ids mapped to their binding indexes
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  
  public long dirtyFlags;
  
  static {
    viewIdMap.put(2131363591, 1);
  }
  
  @Override
  public final void e() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean j() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    }
  }
  
  @Override
  public final void k() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // Called after leaving synchronized(this), so the lock is released before it runs.
    t();
  }
  
  @Override
  public final boolean q(int paramInt1, int paramInt2, Object paramObject) {
    return false;
  }
  
  @Override
  public final boolean x(BaseViewModel paramBaseViewModel) {
    return true;
  }
  
  public LayoutCustomTabBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, TabLayout paramTabLayout) {
    super(paramDataBindingComponent, paramView, paramTabLayout);
  }
}
