/*
 * Adds binding state to the four-view holder: a dirty-flag word under this object's lock plus a
 * static id-to-index table. k() sets the word to 1 and calls t(), j() reports a nonzero word, and
 * e() clears it; q() never marks anything, so only k() can make j() true.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class LayoutImageWordBindingImpl extends LayoutImageWordBinding {
  // view id -> index of the bound view
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // pending-binding flags; 0 means nothing to rebind
  public long mDirtyFlags;

  static {
    // Indices 1 to 4 follow the order of the puts.
    sViewsWithIds.put(2131362628, 1);
    sViewsWithIds.put(2131362469, 2);
    sViewsWithIds.put(2131363880, 3);
    sViewsWithIds.put(2131362468, 4);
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

  /**
   * Overwrites rather than ORs the word, so it is 1 after this call whatever it held before; t()
   * runs only after the lock is released.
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

  public LayoutImageWordBindingImpl(DataBindingComponent component, View view, AppCompatImageView firstImageView,
      AppCompatImageView secondImageView, AppCompatImageView thirdImageView, CustomTextView titleTextView) {
    super(component, view, firstImageView, secondImageView, thirdImageView, titleTextView);
  }
}
