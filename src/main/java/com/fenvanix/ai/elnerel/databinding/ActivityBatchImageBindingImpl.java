/*
 * Supplies the batch image binding's lifecycle methods over views the caller passes in, rather
 * than views found through mapBindings. The id table lists nine views at slots 1 to 9. No values
 * are bound: invalidateAll sets 0x2 and requests a rebind, hasPendingBindings reports nonzero
 * flags, and executeBindings only resets them to 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.viewModel.BatchImageViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityBatchImageBindingImpl extends ActivityBatchImageBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Defaults to 0, and the constructor does not call invalidateAll, so a new binding reports no
   * pending bindings.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362829, 1);
    sViewsWithIds.put(2131362510, 2);
    sViewsWithIds.put(2131363880, 3);
    sViewsWithIds.put(2131363907, 4);
    sViewsWithIds.put(2131362334, 5);
    sViewsWithIds.put(2131363354, 6);
    sViewsWithIds.put(2131362692, 7);
    sViewsWithIds.put(2131363718, 8);
    sViewsWithIds.put(2131363719, 9);
  }

  public ActivityBatchImageBindingImpl(DataBindingComponent bindingComponent, View root,
      FrameLayout frameLayout, LinearLayoutCompat linearLayout, RecyclerView recyclerView,
      CustomTextView textView, CustomBoldTextView boldTextView,
      CustomBoldTextView secondBoldTextView) {
    super(bindingComponent, root, frameLayout, linearLayout, recyclerView, textView, boldTextView,
        secondBoldTextView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object variable) {
    return false;
  }

  @Override
  public final boolean x(BaseViewModel model) {
    BatchImageViewModel viewModel = (BatchImageViewModel) model;
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /** Keeps the variable that the binding class declares; no view of this layout reads it. */
  @Override
  public void setVm(com.fenvanix.ai.elnerel.viewModel.BatchImageViewModel vm) {
    this.mVm = vm;
  }
}
