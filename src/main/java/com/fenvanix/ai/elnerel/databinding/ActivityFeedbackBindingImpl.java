/*
 * Manages the feedback screen as a parent of two nested bindings, feedView and wishView, and
 * updates no views of its own. Changes reported by either child set a dirty bit through q, k sets
 * a full-refresh bit, and j reports pending work found in the parent or either child. e clears the
 * parent's bits and always passes the refresh to both children, whichever bits were set. The model
 * given to x is type-checked but never stored.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.viewModel.FeedbackViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

  /**
   * Eleven slots: index 0 for the root, indices 1 and 2 for the two includes, and indices 3
   * through 10 from sViewsWithIds.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
  public static final SparseIntArray sViewsWithIds;
  // dirty flags: 0x1 feed view, 0x2 wish view, 0x8 everything
  public long mDirtyFlags;

  static {
    // The names and indices pair up by position: the first include gets index 1 and the second
    // gets index 2. This is why the values in sViewsWithIds start at 3.
    sIncludes.a(0, new String[] {"layout_feed_view", "layout_wish_view"}, new int[] {1, 2}, new int[] {2131558897, 2131558916});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362510, 3);
    sViewsWithIds.put(2131362725, 4);
    sViewsWithIds.put(2131363786, 5);
    sViewsWithIds.put(2131362572, 6);
    sViewsWithIds.put(2131362842, 7);
    sViewsWithIds.put(2131363838, 8);
    sViewsWithIds.put(2131362573, 9);
    sViewsWithIds.put(2131362059, 10);
  }

  /**
   * The flags are cleared without being read, because no step here depends on which bit was set.
   * Both children are refreshed on every pass, feedView first.
   */
  @Override
  public final void e() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    feedView.f();
    wishView.f();
  }

  /**
   * Stops at the first pending source, in the order parent flags, feedView, wishView. The nested
   * checks run after the lock is released.
   */
  @Override
  public final boolean j() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (feedView.j()) {
      return true;
    }
    if (wishView.j()) {
      return true;
    }
    return false;
  }

  /**
   * Stores 0x8, replacing any bits, then invalidates both children before t, so all three bindings
   * are pending together.
   */
  @Override
  public final void k() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    feedView.k();
    wishView.k();
    t();
  }

  // local field 0 is the feed view, 1 the wish view
  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Each child has its own bit: field id 0 on local field 0 sets 0x1, and on local field 1 sets
    // 0x2. Any other field id breaks out of the switch and returns false.
    switch (localFieldId) {
      case 0 : {
        LayoutFeedViewBinding feedBinding = (LayoutFeedViewBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
              return true;
          }
        }
        break;
      }
      case 1 : {
        LayoutWishViewBinding wishBinding = (LayoutWishViewBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
              return true;
          }
        }
        break;
      }
    }
    return false;
  }

  @Override
  public final void v(LifecycleOwner lifecycleOwner) {
    // Both children get the same owner as this binding, in the same order as the other forwarded
    // calls.
    super.v(lifecycleOwner);
    feedView.v(lifecycleOwner);
    wishView.v(lifecycleOwner);
  }

  /**
   * The cast throws ClassCastException if another BaseViewModel subclass is passed, while null
   * passes. The model is then discarded, and the method always returns true.
   */
  @Override
  public final boolean x(BaseViewModel model) {
    FeedbackViewModel viewModel = (FeedbackViewModel) model;
    return true;
  }

  /**
   * Arguments are passed through unchanged; the two nested bindings must arrive in the feedView,
   * wishView order the parent constructor expects.
   */
  public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      CustomButtonView submitButton, AppCompatImageView backImage, AppCompatImageView closeImage,
      LinearLayoutCompat typeLayout, LayoutFeedViewBinding feedView, LayoutWishViewBinding wishView,
      LinearLayoutCompat contactLayout, LinearLayoutCompat imageLayout, CustomTextView titleText,
      CustomTextView hintText) {
    super(bindingComponent, root, submitButton, backImage, closeImage, typeLayout, feedView, wishView,
        contactLayout, imageLayout, titleText, hintText);
  }
}
