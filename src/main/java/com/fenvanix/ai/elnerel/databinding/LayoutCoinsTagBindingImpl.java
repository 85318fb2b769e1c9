/*
 * Concrete tag binding that passes its four views to the parent and tracks a single pending flag.
 * Three view ids are registered at indexes 1 through 3 in a static map shared by all instances.
 * k() sets the flag and then calls t(), j() tests it and e() resets it, and all three lock on this
 * instance.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class LayoutCoinsTagBindingImpl extends LayoutCoinsTagBinding {
  // Layout view ids mapped to their binding indexes
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  
  /**
   * Only 0 or 1 is written here, so j() is true exactly between a k() call and the next e().
   */
  public long dirtyFlags;
  
  static {
    viewIdMap.put(2131363812, 1);
    viewIdMap.put(2131363830, 2);
    viewIdMap.put(2131362479, 3);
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
    t();
  }
  
  @Override
  public final boolean q(int paramInt1, int paramInt2, Object paramObject) {
    // Ignores every argument and returns false for all inputs.
    return false;
  }
  
  @Override
  public final boolean x(BaseViewModel paramBaseViewModel) {
    return true;
  }
  
  public LayoutCoinsTagBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatImageView paramAppCompatImageView, LinearLayoutCompat paramLinearLayoutCompat, CustomTextView paramCustomTextView, CustomBoldTextView paramCustomBoldTextView) {
    super(paramDataBindingComponent, paramView, paramAppCompatImageView, paramLinearLayoutCompat, paramCustomTextView, paramCustomBoldTextView);
  }
}
