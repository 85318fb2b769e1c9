/*
 * Binding with no bound data. invalidateAll sets bit 0 and requests a rebind, and executeBindings
 * only clears that bit, so the title view is never written here. viewIdMap maps one key to index 1
 * and is built once when the class loads.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemIssueAppBindingImpl extends ItemIssueAppBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131363880, 1);
  }

  public long dirtyFlags;

  public ItemIssueAppBindingImpl(DataBindingComponent component, View root,
      CustomBoldTextView titleText) {
    super(component, root, titleText);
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
    // Always returns true and ignores the model, including null.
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
