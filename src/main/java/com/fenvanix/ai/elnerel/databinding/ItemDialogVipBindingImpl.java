/*
 * Writes PayListBean.getCheapDiscount() into mboundView1. The public constructor passes
 * viewIds and the count 8 to p() and hands the returned array to the private constructor, which
 * maps its slots onto the base fields. setPurchaseInfo sets bit 0x1 and k() sets 0x2; e()
 * snapshots and clears the mask under the lock, updating the text when either bit was set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.PayListBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemDialogVipBindingImpl extends ItemDialogVipBinding {
  // view ids mapped to their binding indices
  public static final SparseIntArray viewIds;

  static {
    viewIds =new SparseIntArray();
        viewIds.put(2131362834, 2);
        viewIds.put(2131362747, 3);
        viewIds.put(2131363880, 4);
        viewIds.put(2131363819, 5);
        viewIds.put(2131362773, 6);
        viewIds.put(2131363868, 7);
  }

  /**
   * Starts at -1, but the constructor's k() call replaces it with 0x2, so a new binding reports
   * pending work in j() until e() runs.
   */
  public long dirtyFlags = -1L;

  public final CustomBoldTextView mboundView1;

  public ItemDialogVipBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.p(_bindingComponent, _root, 8, null, viewIds));
  }

  private ItemDialogVipBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // Slots are not in field order: firstLayout is slot 3, secondLayout 6, thirdLayout 2,
    // firstText 5, secondText 7 and thirdText 4; slot 0 is a RelativeLayout and slot 1 becomes
    // mboundView1.
    super(_bindingComponent, _root, (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[6],
        (RelativeLayout) bindings[2], (CustomBoldTextView) bindings[5],
        (CustomBoldTextView) bindings[7], (CustomBoldTextView) bindings[4] );
        ((RelativeLayout) bindings[0]).setTag(null);
                // Slot 1 has no viewIds entry and no base field; it is the view that shows the
                // discount.
                mboundView1 = (CustomBoldTextView) bindings[1];
        mboundView1.setTag(null);
        w(_root);
    // k() runs last so the first pass writes the discount even if setPurchaseInfo is never called.
    k();
  }

  @Override
  public final void setPurchaseInfo(PayListBean purchaseInfo) {
    this.mPurchaseInfo = purchaseInfo;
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
      this.dirtyFlags = 0;
    }
    PayListBean purchaseInfo = mPurchaseInfo;
    String discount=null;
    if ((dirtyFlags & 0x3L) != 0) {

        if (purchaseInfo != null) {
          discount = purchaseInfo.getCheapDiscount();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, discount);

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
    setPurchaseInfo((PayListBean) (Object) variable);
    return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
