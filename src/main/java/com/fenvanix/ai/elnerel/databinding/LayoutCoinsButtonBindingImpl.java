/*
 * Concrete binding for the coin button layout that forwards ten views to the parent and adds
 * dirty-flag tracking. A static map registers nine layout view ids against indexes 1 through 9.
 * e(), j() and k() share dirtyFlags under synchronized(this): k() marks it, j() reports it and e()
 * clears it. q() and x() return fixed values whatever they receive.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class LayoutCoinsButtonBindingImpl extends LayoutCoinsButtonBinding {
  // Layout view ids mapped to their binding indexes
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Holds only 0 or 1, and is always read and written inside synchronized(this).
   */
  public long dirtyFlags;
  
  static {
    // Indexes run 1 through 9 with one index per id and no gaps.
    viewIdMap.put(2131363880, 1);
    viewIdMap.put(2131363862, 2);
    viewIdMap.put(2131362468, 3);
    viewIdMap.put(2131362089, 4);
    viewIdMap.put(2131363703, 5);
    viewIdMap.put(2131362470, 6);
    viewIdMap.put(2131362808, 7);
    viewIdMap.put(2131363812, 8);
    viewIdMap.put(2131362471, 9);
  }

    public LayoutCoinsButtonBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, ConstraintLayout paramConstraintLayout, ConstraintLayout paramConstraintLayout1, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, LinearLayoutCompat paramLinearLayoutCompat, CustomBoldTextView paramCustomBoldTextView1, CustomTextView paramCustomTextView1, CustomTextView paramCustomTextView2, CustomBoldTextView paramCustomBoldTextView2) {
        // Arguments are forwarded in the order the parent expects, so the first ConstraintLayout
        // becomes topLayout and the second becomes bottomLayout.
        super(paramDataBindingComponent, paramView, paramConstraintLayout, paramConstraintLayout1, paramAppCompatImageView1, paramAppCompatImageView2, paramAppCompatImageView3, paramLinearLayoutCompat, paramCustomBoldTextView1, paramCustomTextView1, paramCustomTextView2, paramCustomBoldTextView2);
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
    // Runs after the synchronized block ends, so the lock is not held from here while it executes.
    t();
  }
  
  @Override
  public final boolean q(int paramInt1, int paramInt2, Object paramObject) {
    return false;
  }
  
  @Override
  public final boolean x(BaseViewModel paramBaseViewModel) {
    // The argument is ignored, and true is returned even for null.
    return true;
  }
}
