/*
 * Binding with no bound data for the cover and overlay item. invalidateAll sets bit 0 and asks for
 * a rebind, and executeBindings only resets the flags to zero. hasPendingBindings is therefore
 * true just between those two calls. The static viewIdMap maps eight keys to indices 1 through 8
 * and is built once, when the class loads.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemHomeVerticalBigBindingImpl extends ItemHomeVerticalBigBinding {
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

  public ItemHomeVerticalBigBindingImpl(DataBindingComponent component, View root,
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
    // Accepts any model, including null, and always returns true without storing it, since nothing
    // here is bound.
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
