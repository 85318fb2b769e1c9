/*
 * Concrete binding for a layout with two image views and a bold text view, which it passes
 * straight to the parent constructor. A static map ties three layout view ids to indexes 1 through
 * 3. A single long flag, guarded by the instance lock, records pending work.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class LayoutCenterImageWordBindingImpl extends LayoutCenterImageWordBinding {
  // Layout view ids mapped to their binding indexes
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  
  /**
   * Only 0 and 1 are ever written here: e() clears it, k() sets it and j() reads it, each inside
   * synchronized(this).
   */
  public long dirtyFlags;
  
  static {
    viewIdMap.put(2131362469, 1);
    viewIdMap.put(2131363880, 2);
    viewIdMap.put(2131362468, 3);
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
    // Runs after the synchronized block has ended, so this call does not hold the instance lock.
    t();
  }
  
  @Override
  public final boolean q(int paramInt1, int paramInt2, Object paramObject) {
    // Both ints and the object are ignored, and false is returned for every input.
    return false;
  }
  
  @Override
  public final boolean x(BaseViewModel paramBaseViewModel) {
    return true;
  }
  
  public LayoutCenterImageWordBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, CustomBoldTextView paramCustomBoldTextView) {
    super(paramDataBindingComponent, paramView, paramAppCompatImageView1, paramAppCompatImageView2, paramCustomBoldTextView);
  }
}
