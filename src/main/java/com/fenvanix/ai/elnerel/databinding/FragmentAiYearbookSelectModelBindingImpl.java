/*
 * Tracks pending changes for a binding with no typed view fields, using the same lock-guarded
 * mDirtyFlags pattern as the sibling bindings. e clears the flags, j tests them for nonzero, and k
 * sets 0x2 and calls t. q never records a change, and x checks that the model is an
 * AiYearbookSelectModelViewModel.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.ai.elnerel.viewModel.AiYearbookSelectModelViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class FragmentAiYearbookSelectModelBindingImpl extends FragmentAiYearbookSelectModelBinding {
  /**
   * Keys map to indexes 1 through 15 in an unbroken run; the table is static and filled once.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362686, 1);
    sViewsWithIds.put(2131362510, 2);
    sViewsWithIds.put(2131362734, 3);
    sViewsWithIds.put(2131362514, 4);
    sViewsWithIds.put(2131363823, 5);
    sViewsWithIds.put(2131362494, 6);
    sViewsWithIds.put(2131362521, 7);
    sViewsWithIds.put(2131363351, 8);
    sViewsWithIds.put(2131363974, 9);
    sViewsWithIds.put(2131362105, 10);
    sViewsWithIds.put(2131363443, 11);
    sViewsWithIds.put(2131363878, 12);
    sViewsWithIds.put(2131363415, 13);
    sViewsWithIds.put(2131363414, 14);
    sViewsWithIds.put(2131363775, 15);
  }

  @Override
  public final void e() {
    synchronized(this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void k() {
    synchronized(this) {
      // Overwrites whatever bits were present, so the next j call returns true.
      mDirtyFlags = 0x2L;
    }
    t();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean x(BaseViewModel model) {
    // A model of another type throws ClassCastException here; null passes the cast and true is
    // returned.
    AiYearbookSelectModelViewModel viewModel = (AiYearbookSelectModelViewModel) model;
    return true;
  }

  public FragmentAiYearbookSelectModelBindingImpl(View root, int localFieldCount,
      Object bindingComponent) {
    // The arguments reach the base unchanged; whatever count is passed, q reports no change for
    // any local field id.
    super(root, localFieldCount, bindingComponent);
  }
}
