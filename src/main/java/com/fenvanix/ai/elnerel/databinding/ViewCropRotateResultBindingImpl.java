/*
 * Concrete binding for the crop-rotate result view. Its state is a single dirty flag guarded by
 * this object's lock: k() raises it before calling t(), e() lowers it, and j() reports it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ViewCropRotateResultBindingImpl extends ViewCropRotateResultBinding {

  // view ids mapped to their binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only one view id is mapped, at index 1, and the table is filled once at class load.
    sViewsWithIds.put(2131363354, 1);
  }

  public ViewCropRotateResultBindingImpl(DataBindingComponent bindingComponent, View root,
      LinearLayoutCompat listLayout, RecyclerView recyclerView) {
    super(bindingComponent, root, listLayout, recyclerView);
  }

  /**
   * Lowers the flag under the lock, so j() returns false afterwards.
   */
  @Override
  public final void e() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Raises the flag under the lock, then calls t() after releasing it.
   */
  @Override
  public final void k() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    t();
  }
  /**
   * Returns true for any view model without changing the flag.
   */
  @Override
  public final boolean x(BaseViewModel variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object variable) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags;
}
