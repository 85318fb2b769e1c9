/*
 * Abstract binding for a discount VIP item: four images, one LinearLayoutCompat, two bold texts,
 * three gradient texts, a plain text and the nested LayoutPurchaseErrorBinding of an included
 * layout. It declares no data variable; every field is a view or binding reference assigned once
 * in the constructor. A local field count of one reserves the single slot the subclass uses to
 * hear changes from the included binding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.BoldGradientVerTextView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemDiscountVipBinding extends ViewDataBinding {
  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatImageView thirdImage;

  public final AppCompatImageView fourthImage;

  public final LinearLayoutCompat firstLayout;

  /**
   * Child binding for the included error layout; the subclass passes pending-binding, refresh and
   * lifecycle calls on to it.
   */
  public final LayoutPurchaseErrorBinding layoutPurchaseError;

  public final CustomBoldTextView firstBoldText;

  public final CustomBoldTextView secondBoldText;

  public final BoldGradientVerTextView firstGradientText;

  public final CustomTextView textView;

  public final BoldGradientVerTextView secondGradientText;

  public final BoldGradientVerTextView thirdGradientText;

  public ItemDiscountVipBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
      AppCompatImageView fourthImage, LinearLayoutCompat firstLayout,
      LayoutPurchaseErrorBinding layoutPurchaseError, CustomBoldTextView firstBoldText,
      CustomBoldTextView secondBoldText, BoldGradientVerTextView firstGradientText,
      CustomTextView textView, BoldGradientVerTextView secondGradientText,
      BoldGradientVerTextView thirdGradientText) {
    // The one local field is the included binding, which the subclass's q() sees as localFieldId
    // 0.
    super(_root, 1, _bindingComponent);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstLayout = firstLayout;
    this.layoutPurchaseError = layoutPurchaseError;
    this.firstBoldText = firstBoldText;
    this.secondBoldText = secondBoldText;
    this.firstGradientText = firstGradientText;
    this.textView = textView;
    this.secondGradientText = secondGradientText;
    this.thirdGradientText = thirdGradientText;
  }
}
