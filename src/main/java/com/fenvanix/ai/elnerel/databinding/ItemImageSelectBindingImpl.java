/*
 * Binding with no bound data. invalidateAll sets dirty bit 0 and requests a rebind, and
 * executeBindings only resets the flags, so neither the frame nor the image is written here.
 * viewIdMap holds a single key mapped to index 1 and is filled once when the class loads.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemImageSelectBindingImpl extends ItemImageSelectBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131362529, 1);
  }

  public long dirtyFlags;

  public ItemImageSelectBindingImpl(DataBindingComponent component, View root, CardView frame,
      AppCompatImageView image) {
    super(component, root, frame, image);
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
    // Always returns true and ignores the model, so null or any subtype is accepted with no
    // effect.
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
