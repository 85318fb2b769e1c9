/*
 * Copies EnhanceInfoBean.getTitle() into titleText, tracking changes in a dirtyFlags bitmask.
 * setEnhanceInfo sets bit 0x1 and k() sets 0x2; e() snapshots and clears the mask under the object
 * lock, then writes the title if either bit was set. j() reports whether any bit is pending. The
 * constructor leaves the mask at zero, so nothing is pending until a bean is set or k() runs.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemDetailVideoBindingImpl extends ItemDetailVideoBinding {
  // view ids mapped to their binding indices
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(2131362028, 2);
    viewIds.put(2131362746, 3);
    viewIds.put(2131362529, 4);
    viewIds.put(2131362634, 5);
  }

  public long dirtyFlags;

  public ItemDetailVideoBindingImpl(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView coverImage, AppCompatImageView iconImage,
      LinearLayoutCompat contentLayout, CustomTextView titleText) {
    super(_bindingComponent, _root, coverImage, iconImage, contentLayout, titleText );
  }

  @Override
  public final void setEnhanceInfo(EnhanceInfoBean enhanceInfo) {
    // The bean is stored before the bit is set, so a pass started by that bit reads the new value.
    this.mEnhanceInfo = enhanceInfo;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    d();
    t();
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing inside the lock means a bit set by another thread after the snapshot stays for
      // the next pass instead of being lost.
      this.dirtyFlags = 0;
    }
    EnhanceInfoBean enhanceInfo = mEnhanceInfo;
    String enhanceInfoTitle = null;
    // Example: after k() the snapshot is 0x2 and 0x2 & 0x3 = 2, so the title is written; with a
    // null bean it is written as null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (enhanceInfo != null) {
          enhanceInfoTitle = enhanceInfo.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, enhanceInfoTitle);
    }
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void k() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    t();
  }

  @Override
  public final boolean x(BaseViewModel variable) {
    setEnhanceInfo((EnhanceInfoBean) (Object) variable);
    return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
