/*
 * Abstract binding that holds final references to the views of one layout: two image views, a
 * linear layout, a shadow layout, five text views and an included purchase-error binding. The
 * subclass passes every view into the constructor, which assigns each field once, so the
 * references never change afterwards.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemChristmasVipBinding extends ViewDataBinding {
  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final CustomBoldTextView badgeText;

  public final LinearLayoutCompat contentLayout;

  public final CustomTextView descriptionText;

  public final CustomBoldTextView discountText;

  /**
   * This is the included layout's own binding, not a view; the subclass observes it as local field
   * 0 and forwards k, j, e and v calls to it.
   */
  public final LayoutPurchaseErrorBinding purchaseErrorLayout;

  public final CustomBoldTextView priceText;

  public final CustomBoldTextView titleText;

  public final ShadowLayout shadowContainer;

  public ItemChristmasVipBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView firstImage, AppCompatImageView secondImage,
      LinearLayoutCompat contentLayout, LayoutPurchaseErrorBinding purchaseErrorLayout,
      CustomBoldTextView titleText, CustomBoldTextView priceText, CustomTextView descriptionText,
      CustomBoldTextView discountText, CustomBoldTextView badgeText, ShadowLayout shadowContainer) {
    // Passes 1 where the bindings without an include pass 0; this matches the one local field, id
    // 0, that the subclass's q handles.
    super(_root, 1, _bindingComponent);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.purchaseErrorLayout = purchaseErrorLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.discountText = discountText;
    this.badgeText = badgeText;
    this.shadowContainer = shadowContainer;
  }
}
