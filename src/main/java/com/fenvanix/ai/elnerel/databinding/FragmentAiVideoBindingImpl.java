/*
 * Supplies the change tracking for the AiVideo binding on top of the view references in its base
 * class. A single long, mDirtyFlags, is guarded by the instance lock: e clears it, j reports
 * whether it is nonzero, and k sets it to 0x2 before calling t. No local field is observed, so q
 * never marks anything, and x only checks the model type.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.AiVideoViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class FragmentAiVideoBindingImpl extends FragmentAiVideoBinding {
  /**
   * Static table shared by all instances and filled once in the static block, with keys mapped to
   * indexes 1 through 13. Each key appears once; SparseIntArray.put overwrites a repeated key, so
   * a duplicate would drop an index.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit set of pending changes; this class reads and writes it only inside synchronized(this).
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362737, 1);
    sViewsWithIds.put(2131362567, 2);
    sViewsWithIds.put(2131363823, 3);
    sViewsWithIds.put(2131362494, 4);
    sViewsWithIds.put(2131362698, 5);
    sViewsWithIds.put(2131363906, 6);
    sViewsWithIds.put(2131362521, 7);
    sViewsWithIds.put(2131363351, 8);
    sViewsWithIds.put(2131363354, 9);
    sViewsWithIds.put(2131362052, 10);
    sViewsWithIds.put(2131363415, 11);
    sViewsWithIds.put(2131363414, 12);
    sViewsWithIds.put(2131363775, 13);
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
      // The lock is held only for the read, and any nonzero value, for example the 0x2 left by k,
      // makes the method return true.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void k() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // t is called after the synchronized block ends, so the lock is not held during the call.
    t();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean x(BaseViewModel model) {
    // A model of any other type makes this cast throw ClassCastException; a null model passes the
    // cast and also yields true.
    AiVideoViewModel viewModel = (AiVideoViewModel) model;
    return true;
  }

  public FragmentAiVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      CustomLoadingView loadingView, AppCompatImageView animatorImageView,
      AppCompatImageView animatorImageViewTwo, LinearLayoutCompat botLayout, RecyclerView list,
      RecyclerView listTwo, RelativeLayout loadingComplete, CustomBoldTextView preOne,
      CustomBoldTextView preTwo, CustomBoldTextView topText) {
    super(bindingComponent, root, loadingView, animatorImageView, animatorImageViewTwo, botLayout, list, listTwo, loadingComplete, preOne, preTwo, topText);
  }
}
