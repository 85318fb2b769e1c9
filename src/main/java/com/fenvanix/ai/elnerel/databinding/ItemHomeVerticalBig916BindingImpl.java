/*
 * Implements a binding that carries no data. invalidateAll marks bit 0 and requests a rebind,
 * hasPendingBindings reports whether that bit is still set, and executeBindings only clears the
 * bit, so no view is ever written. viewIdMap is filled once when the class loads, with eight keys
 * mapped to indices 1 through 8.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemHomeVerticalBig916BindingImpl extends ItemHomeVerticalBig916Binding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131363456, 1);
    viewIdMap.put(2131362158, 2);
    viewIdMap.put(2131362196, 3);
    viewIdMap.put(2131362520, 4);
    viewIdMap.put(2131362829, 5);
    viewIdMap.put(2131363880, 6);
    viewIdMap.put(2131362634, 7);
    viewIdMap.put(2131363936, 8);
  }

  public long dirtyFlags;

  public ItemHomeVerticalBig916BindingImpl(DataBindingComponent component, View root,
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
    // Ignores the model and always returns true, so any value, including null, is accepted with no
    // effect on the views.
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
