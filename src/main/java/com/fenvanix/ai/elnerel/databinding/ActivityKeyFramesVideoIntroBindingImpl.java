/*
 * Binds no data and only does dirty-flag bookkeeping. invalidateAll sets 0x2 and requests a
 * rebind, hasPendingBindings reports any nonzero flag, and executeBindings clears the flags
 * without touching a view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.KeyFramesVideoIntroViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityKeyFramesVideoIntroBindingImpl extends ActivityKeyFramesVideoIntroBinding {

  /**
   * Keys are view ids mapped to slots 1 to 5; this class's constructor receives its views directly
   * rather than through the table.
   */
  public static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363279, 1);
    sViewsWithIds.put(2131362476, 2);
    sViewsWithIds.put(2131363878, 3);
    sViewsWithIds.put(2131362002, 4);
    sViewsWithIds.put(2131362052, 5);
  }

  public ActivityKeyFramesVideoIntroBindingImpl(DataBindingComponent bindingComponent, View root,
      CustomButtonView button, CustomLoadingView loadingView, ConstraintLayout constraintLayout,
      PlayerView playerView) {
    super(bindingComponent, root, button, loadingView, constraintLayout, playerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed, because 0x2 is the only bit this binding uses.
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
    // The flags start at the default 0, so this is false until invalidateAll runs.
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Returns false for every field, so no change notification marks anything dirty.
    return false;
  }

  @Override
  public final boolean x(BaseViewModel model) {
    // the layout binds nothing from the view model
    KeyFramesVideoIntroViewModel viewModel = (KeyFramesVideoIntroViewModel) model;
    // The cast above throws ClassCastException for anything but a KeyFramesVideoIntroViewModel;
    // otherwise the result is always true, with no flag set and no rebind requested.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flags: 0x2L full rebind requested
  public long mDirtyFlags;
}
