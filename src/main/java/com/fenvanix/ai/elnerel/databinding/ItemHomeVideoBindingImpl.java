/*
 * Binding with no data for the cover and overlay item. invalidateAll marks bit 0 and requests a
 * rebind, and executeBindings only clears the flags, so hasPendingBindings is true just in
 * between. viewIdMap is built once when the class loads, with six keys mapped to indices 1 through
 * 6.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemHomeVideoBindingImpl extends ItemHomeVideoBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131363456, 1);
    viewIdMap.put(2131362196, 2);
    viewIdMap.put(2131363880, 3);
    viewIdMap.put(2131363740, 4);
    viewIdMap.put(2131362634, 5);
    viewIdMap.put(2131363936, 6);
  }

  public long dirtyFlags;

  public ItemHomeVideoBindingImpl(DataBindingComponent component, View root,
      CardView cover, View overlay) {
    super(component, root, cover, overlay);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean x(BaseViewModel model) {
    // Returns true for any model, including null, and stores nothing.
    return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
