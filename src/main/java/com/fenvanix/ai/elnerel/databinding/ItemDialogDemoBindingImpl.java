/*
 * Demo item binding with no data to push: e() only clears dirtyFlags, j() reports whether any bit
 * is still set, and k() sets bit 0x1 before calling t().
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemDialogDemoBindingImpl extends ItemDialogDemoBinding {
  // view ids mapped to their binding indices
  public static final SparseIntArray viewIds;

  static {
    viewIds =new SparseIntArray();
        viewIds.put(2131363880, 1);
  }

  public long dirtyFlags;

  public ItemDialogDemoBindingImpl(DataBindingComponent _bindingComponent, View _root,
      CustomTextView textView) {
    super(_bindingComponent, _root, textView );
  }

  @Override
  public final void e() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void k() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    t();
  }

  @Override
  public final boolean x(BaseViewModel variable) {
    // Any variable is accepted and ignored; true is returned even for null.
    return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // No local fields exist, so every change notification is declined.
    return false;
  }
}
