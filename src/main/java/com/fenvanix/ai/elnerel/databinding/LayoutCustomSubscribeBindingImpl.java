/*
 * Concrete subscription binding that forwards its nine views to the parent and keeps a one-bit
 * dirty state. Eight view ids are registered at indexes 1 through 8 in a static map created once
 * per class. k() raises the flag and then calls t(), j() reports whether it is raised and e()
 * drops it. The three share dirtyFlags under synchronized(this), while q() and x() return
 * constants regardless of input.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class LayoutCustomSubscribeBindingImpl extends LayoutCustomSubscribeBinding {
  // Layout view ids mapped to their binding indexes
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  
  public long dirtyFlags;
  
  static {
    viewIdMap.put(2131363974, 1);
    viewIdMap.put(2131362824, 2);
    viewIdMap.put(2131362819, 3);
    viewIdMap.put(2131363864, 4);
    viewIdMap.put(2131362613, 5);
    viewIdMap.put(2131362782, 6);
    viewIdMap.put(2131363827, 7);
    viewIdMap.put(2131362579, 8);
  }
  
  public LayoutCustomSubscribeBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, LinearLayoutCompat paramLinearLayoutCompat1, LinearLayoutCompat paramLinearLayoutCompat2, LinearLayoutCompat paramLinearLayoutCompat3, RelativeLayout paramRelativeLayout, CustomTextView paramCustomTextView1, CustomTextView paramCustomTextView2, ViewPager2 paramViewPager2) {
    // Same order as the parent constructor, so the three plan containers stay in monthly, yearly,
    // lifetime position.
    super(paramDataBindingComponent, paramView, paramAppCompatImageView1, paramAppCompatImageView2, paramLinearLayoutCompat1, paramLinearLayoutCompat2, paramLinearLayoutCompat3, paramRelativeLayout, paramCustomTextView1, paramCustomTextView2, paramViewPager2);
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
      // Overwrites rather than ORs, so any previous value becomes exactly 1.
      this.dirtyFlags = 1L;
    }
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
}
