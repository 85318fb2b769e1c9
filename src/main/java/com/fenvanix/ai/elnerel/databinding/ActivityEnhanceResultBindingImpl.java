/*
 * Completes the enhance-result binding with bookkeeping only: no view is ever updated from data
 * here. A single dirty-flag word, guarded by the instance lock, records whether a refresh is
 * pending. k marks everything pending. j reports it. e clears it without touching any view. The
 * view model handed to x is accepted but not kept, and there are no observed fields, so refreshes
 * never depend on model state.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.ImageLoadingView;
import com.fenvanix.ai.elnerel.view.result.CustomResultView;
import com.fenvanix.ai.elnerel.viewModel.EnhanceResultViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

import eightbitlab.com.blurview.BlurView;

public class ActivityEnhanceResultBindingImpl extends ActivityEnhanceResultBinding {

  /**
   * This table is static, so all instances share it, and the static block fills it once when the
   * class loads. It maps 22 distinct integer keys to the indices 1 through 22, one index per key
   * with no repeats.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Only read or written inside synchronized(this) in the methods below, so a flag set on one
   * thread is seen by the others.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362529, 1);
    sViewsWithIds.put(2131362792, 2);
    sViewsWithIds.put(2131362600, 3);
    sViewsWithIds.put(2131363749, 4);
    sViewsWithIds.put(2131363396, 5);
    sViewsWithIds.put(2131363393, 6);
    sViewsWithIds.put(2131363932, 7);
    sViewsWithIds.put(2131363413, 8);
    sViewsWithIds.put(2131362522, 9);
    sViewsWithIds.put(2131363880, 10);
    sViewsWithIds.put(2131363708, 11);
    sViewsWithIds.put(2131362780, 12);
    sViewsWithIds.put(2131362553, 13);
    sViewsWithIds.put(2131363824, 14);
    sViewsWithIds.put(2131363785, 15);
    sViewsWithIds.put(2131362052, 16);
    sViewsWithIds.put(2131363931, 17);
    sViewsWithIds.put(2131363697, 18);
    sViewsWithIds.put(2131363696, 19);
    sViewsWithIds.put(2131362691, 20);
    sViewsWithIds.put(2131362466, 21);
    sViewsWithIds.put(2131362459, 22);
  }

  /**
   * Clears the pending flags under the lock and does nothing else. With no bound expressions, a
   * refresh here only resets state.
   */
  @Override
  public final void e() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * Returns true while any flag bit is set. After k this is true, because k stores 2.
   */
  @Override
  public final boolean j() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Replaces the flags with 2 instead of OR-ing them in. Setting the flags before calling t means
   * j already sees a pending refresh by the time t runs.
   */
  @Override
  public final void k() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    t();
  }

  /**
   * This binding observes no local fields, so every change notification is reported as unhandled.
   */
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * The cast throws ClassCastException if any other BaseViewModel subclass is passed; null passes
   * the cast. The model is not stored, and the method always returns true.
   */
  @Override
  public final boolean x(BaseViewModel model) {
    EnhanceResultViewModel viewModel = (EnhanceResultViewModel) model;
    return true;
  }

  /**
   * Passes every argument through unchanged, in the same order the parent constructor expects.
   */
  public ActivityEnhanceResultBindingImpl(DataBindingComponent bindingComponent, View root,
      CustomLoadingView loadingView, AppCompatImageView imageView, ImageLoadingView imageLoadingView,
      LinearLayoutCompat topLayout, LinearLayoutCompat bottomLayout, ConstraintLayout constraintLayout,
      RelativeLayout relativeLayout, CustomResultView resultView, CustomTextView textView,
      CustomBoldTextView titleText, CustomBoldTextView subtitleText, CustomButtonView buttonView,
      CustomTextView descriptionText, BlurView blurView, View divider) {
    super(bindingComponent, root, loadingView, imageView, imageLoadingView, topLayout, bottomLayout,
        constraintLayout, relativeLayout, resultView, textView, titleText, subtitleText, buttonView,
        descriptionText, blurView, divider);
  }
}
