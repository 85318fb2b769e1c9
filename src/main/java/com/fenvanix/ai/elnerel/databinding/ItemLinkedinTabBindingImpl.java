/*
 * Binding with no bound data for the tab item. invalidateAll marks bit 0 and requests a rebind,
 * hasPendingBindings reports that bit under the lock, and executeBindings just clears it without
 * touching the label. viewIdMap holds one key mapped to index 1 and is filled once when the class
 * loads.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemLinkedinTabBindingImpl extends ItemLinkedinTabBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131363798, 1);
  }

  public long dirtyFlags;

  public ItemLinkedinTabBindingImpl(DataBindingComponent component, View root,
      CustomTextView labelText) {
    super(component, root, labelText);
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
    // Accepts any model, or null, and always returns true without storing it.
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
