/*
 * Supplies the album select binding's lifecycle methods over views the caller passes in, rather
 * than views found through mapBindings. The id table lists six views at slots 1 to 6. Nothing is
 * bound: invalidateAll sets 0x2 and requests a rebind, hasPendingBindings reports any nonzero
 * flags, and executeBindings clears them.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.ImageSelectView;
import com.fenvanix.ai.elnerel.viewModel.AlbumSelectViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityAlbumSelectBindingImpl extends ActivityAlbumSelectBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at 0, unlike the mapped bindings, and the constructor does not call invalidateAll, so
   * hasPendingBindings stays false until invalidateAll runs.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131363907, 1);
    sViewsWithIds.put(2131362686, 2);
    sViewsWithIds.put(2131363880, 3);
    sViewsWithIds.put(2131362493, 4);
    sViewsWithIds.put(2131363388, 5);
    sViewsWithIds.put(2131363942, 6);
  }

  public ActivityAlbumSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatImageView imageView, LinearLayoutCompat linearLayout, RelativeLayout relativeLayout,
      CustomBoldTextView boldTextView, CustomBoldTextView secondBoldTextView,
      ImageSelectView imageSelectView) {
    super(bindingComponent, root, imageView, linearLayout, relativeLayout, boldTextView,
        secondBoldTextView, imageSelectView);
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
    AlbumSelectViewModel viewModel = (AlbumSelectViewModel) model;
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
