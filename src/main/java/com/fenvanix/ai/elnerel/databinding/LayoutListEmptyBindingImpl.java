/*
 * Adds binding state to the empty-list layout: a dirty-flag word kept under this object's lock and
 * a static table mapping three view ids to indices 1 to 3. k() sets the word to 1 and calls t(),
 * j() reports a nonzero word, and e() clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class LayoutListEmptyBindingImpl extends LayoutListEmptyBinding {
  // view id -> index of the bound view
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // pending-binding flags; 0 means nothing to rebind
  public long mDirtyFlags;

  static {
    // The table is filled once in the static initializer and shared by every instance of this
    // layout.
    sViewsWithIds.put(2131362529, 1);
    sViewsWithIds.put(2131363753, 2);
    sViewsWithIds.put(2131362044, 3);
  }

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

  public LayoutListEmptyBindingImpl(DataBindingComponent component, View view, LinearLayoutCompat emptyLayout) {
    super(component, view, emptyLayout);
  }
}
