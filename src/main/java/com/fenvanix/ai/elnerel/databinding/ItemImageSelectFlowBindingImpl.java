/*
 * Binding with no bound data for the six-image item. invalidateAll sets dirty bit 0 and requests a
 * rebind, hasPendingBindings reports that bit under the instance lock, and executeBindings just
 * resets it, so none of the ten views is written by this class. viewIdMap is filled once when the
 * class loads, with nine keys mapped to indices 1 through 9.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemImageSelectFlowBindingImpl extends ItemImageSelectFlowBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131362678, 1);
    viewIdMap.put(2131362526, 2);
    viewIdMap.put(2131363878, 3);
    viewIdMap.put(2131362751, 4);
    viewIdMap.put(2131362529, 5);
    viewIdMap.put(2131362503, 6);
    viewIdMap.put(2131362487, 7);
    viewIdMap.put(2131362502, 8);
    viewIdMap.put(2131362614, 9);
  }

  public long dirtyFlags;

  public ItemImageSelectFlowBindingImpl(DataBindingComponent component, View root,
      AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
      AppCompatImageView fourthImage, AppCompatImageView fifthImage, AppCompatImageView sixthImage,
      LinearLayoutCompat leftRow, LinearLayoutCompat rightRow, ConstraintLayout container,
      CustomTextView label) {
    // Forwards all ten views in exactly the parent's parameter order, since the parent assigns
    // them by position.
    super(component, root, firstImage, secondImage, thirdImage, fourthImage, fifthImage,
        sixthImage, leftRow, rightRow, container, label);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns 0x1 regardless of the prior value. This is the only bit this class ever uses.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean x(BaseViewModel model) {
    // Always returns true without storing the model, so null or any BaseViewModel is accepted and
    // nothing is bound.
    return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only clears the flag, which makes hasPendingBindings false again until the next
    // invalidateAll.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
