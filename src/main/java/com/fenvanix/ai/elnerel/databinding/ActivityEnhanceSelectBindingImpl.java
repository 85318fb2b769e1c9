/*
 * Adds dirty-flag bookkeeping to the enhance-selection binding without ever updating a view. Flags
 * are read and written under the instance lock. k marks a refresh pending, j reports it, and e
 * clears it. Any view model is accepted and ignored.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityEnhanceSelectBindingImpl extends ActivityEnhanceSelectBinding {

  /**
   * Shared by all instances and filled once at class load. It maps three distinct keys to the
   * indices 1, 2 and 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131363880, 1);
    sViewsWithIds.put(2131363449, 2);
    sViewsWithIds.put(2131363354, 3);
  }

  @Override
  public final void e() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Stores 1 rather than OR-ing, so any earlier bits are replaced. t is called only after the lock
   * is released.
   */
  @Override
  public final void k() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    t();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * No cast is made, so any BaseViewModel, or null, is accepted and true is always returned.
   */
  @Override
  public final boolean x(BaseViewModel model) {
    return true;
  }

  public ActivityEnhanceSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      LinearLayoutCompat linearLayout, RecyclerView recyclerView, RelativeLayout relativeLayout,
      CustomBoldTextView titleText) {
    super(bindingComponent, root, linearLayout, recyclerView, relativeLayout, titleText);
  }
}
