/*
 * Gives the banner image binding its change flag. mDirtyFlags, guarded by the instance lock, is
 * zeroed by e, tested for nonzero by j, and set to 0x2 by k before t is called. q rejects every
 * field change, and x casts the model to ImageBannerModel.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.ai.elnerel.viewModel.ImageBannerModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class FragmentBannerImageBindingImpl extends FragmentBannerImageBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Six keys map to indexes 1 through 6, filled once when the class loads.
    sViewsWithIds.put(2131362087, 1);
    sViewsWithIds.put(2131362741, 2);
    sViewsWithIds.put(2131362529, 3);
    sViewsWithIds.put(2131362487, 4);
    sViewsWithIds.put(2131362577, 5);
    sViewsWithIds.put(2131362557, 6);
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
    // Any other model type throws ClassCastException here; null passes the cast and yields true.
    ImageBannerModel viewModel = (ImageBannerModel) model;
    return true;
  }

  public FragmentBannerImageBindingImpl(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }
}
