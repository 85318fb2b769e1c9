/*
 * Concrete menu binding that forwards its single list to FragmentMenuBinding and keeps a flag word
 * guarded by this object's lock. k() sets the word to 1 and then calls t(), j() tests it for
 * non-zero, and e() resets it to 0. q() always answers false and x() always answers true.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class FragmentMenuBindingImpl extends FragmentMenuBinding {

  /**
   * A single entry mapping one key to index 1, filled once at class load.
   */
  public static final SparseIntArray menuViewIndexes = new SparseIntArray();

  static {
    menuViewIndexes.put(2131363354, 1);
  }

  public long menuDirtyFlags;

  public FragmentMenuBindingImpl(DataBindingComponent menu, View root, RecyclerView list) {
    super(menu, root, list);
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean x(BaseViewModel menu) {
    return true;
  }

  @Override
  public final void e() {
    synchronized (this) {
      this.menuDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      if (this.menuDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void k() {
    synchronized (this) {
      this.menuDirtyFlags = 1L;
    }
    t();
  }
}
