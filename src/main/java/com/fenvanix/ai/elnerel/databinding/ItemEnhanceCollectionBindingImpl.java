/*
 * Collection item binding that writes nothing into its views: e() just clears dirtyFlags, j()
 * reports whether any bit remains, and k() sets bit 0x2 and calls t(). viewIds assigns indices 1
 * to 3, but the constructor takes its views as arguments instead.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemEnhanceCollectionBindingImpl extends ItemEnhanceCollectionBinding {
  // view ids mapped to their binding indices
  public static final SparseIntArray viewIds;

  static {
    viewIds =new SparseIntArray();
        viewIds.put(2131362529, 1);
        viewIds.put(2131363880, 2);
        viewIds.put(2131362634, 3);
  }

  /**
   * Zero until k() runs; no other method here sets a bit.
   */
  public long dirtyFlags;

  public ItemEnhanceCollectionBindingImpl(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView firstImage, AppCompatImageView secondImage,
      ConstraintLayout containerLayout, CustomTextView titleText) {
    super(_bindingComponent, _root, firstImage, secondImage, containerLayout, titleText );
  }

  @Override
  public final void e() {
    synchronized(this) {
      this.dirtyFlags = 0;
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
      // the bound variable must be an EnhanceInfoBean
      EnhanceInfoBean enhanceInfo = (EnhanceInfoBean) (Object) variable;
      // A null variable passes the cast; the result is not stored and true comes back regardless.
      return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Change notifications are always declined because no local fields exist.
    return false;
  }
}
