/*
 * Abstract binding for a VIP dialog item: two LinearLayoutCompat rows, a RelativeLayout, three
 * bold text views and the PayListBean they display. The subclass stores the bean through
 * setPurchaseInfo and shows its cheap discount text in a view that the base class does not
 * declare.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.PayListBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemDialogVipBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat llPercent = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_percent);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTag = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_tag);
  /**
   * Set by setPurchaseInfo; a null value makes the bound discount text receive null.
   */
  public PayListBean mPurchaseInfo;

  public final LinearLayoutCompat firstLayout;

  public final LinearLayoutCompat secondLayout;

  public final RelativeLayout thirdLayout;

  public final CustomBoldTextView firstText;

  public final CustomBoldTextView secondText;

  public final CustomBoldTextView thirdText;

  public ItemDialogVipBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout,
      RelativeLayout thirdLayout, CustomBoldTextView firstText, CustomBoldTextView secondText,
      CustomBoldTextView thirdText) {
    // Zero local fields: the bean is held as a plain field, not watched for changes.
    super(_root, 0, _bindingComponent);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setPurchaseInfo(PayListBean purchaseInfo);

    public PayListBean getPurchaseInfo() {
        return mPurchaseInfo;
    }
}
