/*
 * Adds binding state to the error layout using a single dirty-flag word under this object's lock.
 * It has no view-id table: k() sets the word to 1 and calls t(), j() reports a nonzero word, and
 * e() clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class LayoutPurchaseErrorBindingImpl extends LayoutPurchaseErrorBinding {
  // pending-binding flags; 0 means nothing to rebind
  public long mDirtyFlags;

  @Override
  public final void e() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  /**
   * The word is set inside the lock, while t() is called after the lock is released.
   */
  @Override
  public final void k() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    t();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean x(BaseViewModel model) {
    return true;
  }

  public LayoutPurchaseErrorBindingImpl(DataBindingComponent component, View view, LinearLayoutCompat errorLayout) {
    super(component, view, errorLayout);
  }
}
