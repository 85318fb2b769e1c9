/*
 * Binds no data and only keeps dirty-flag bookkeeping. invalidateAll sets 0x2 and requests a
 * rebind, hasPendingBindings reports any nonzero flag, and executeBindings only clears the flags
 * without touching a view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.viewModel.InviteViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {

  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363271, 1);
    sViewsWithIds.put(2131363992, 2);
    sViewsWithIds.put(2131362476, 3);
  }

  public ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
      ProgressBar progressBar, WebView webView) {
    // Views pass straight through, so they must come in RelativeLayout, ProgressBar, WebView
    // order.
    super(bindingComponent, root, layout, progressBar, webView);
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
      // mDirtyFlags starts at the default 0, so nothing is reported pending until invalidateAll
      // sets 0x2.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Returns false for every field, so a change notification never marks this binding dirty.
    return false;
  }

  @Override
  public final boolean x(BaseViewModel model) {
    // the layout binds nothing from the view model
    InviteViewModel viewModel = (InviteViewModel) model;
    // The cast above still throws ClassCastException for anything but an InviteViewModel;
    // otherwise the result is always true, and no flag is set and no rebind is requested.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock is the whole bind pass; a later invalidateAll makes
      // hasPendingBindings true again.
      mDirtyFlags = 0;
    }
  }
  // dirty flags: 0x2L full rebind requested
  public long mDirtyFlags;
}
