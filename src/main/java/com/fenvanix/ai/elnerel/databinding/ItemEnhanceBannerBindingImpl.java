/*
 * Banner binding with no values to write: e() only clears dirtyFlags, j() reports whether a bit is
 * set, and k() marks bit 0x2 before calling t(). viewIds assigns indices 1 and 2, while the
 * constructor passes the caller's arguments through unchanged.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemEnhanceBannerBindingImpl extends ItemEnhanceBannerBinding {
  // view ids mapped to their binding indices
  public static final SparseIntArray viewIds;

  static {
    viewIds =new SparseIntArray();
        viewIds.put(2131362457, 1);
        viewIds.put(2131362529, 2);
  }

  public long dirtyFlags;

  public ItemEnhanceBannerBindingImpl(View _root, int _localFieldCount,
      Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent );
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
      // A null variable passes the cast; the cast value is dropped and true is returned either
      // way.
      return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
