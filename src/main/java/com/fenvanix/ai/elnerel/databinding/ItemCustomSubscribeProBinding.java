/*
 * Abstract binding that holds final references to nine views of one layout: two image views, a
 * linear layout, a relative layout, four bold text views and one regular text view. The
 * constructor receives them in an order that differs from the declaration order and assigns each
 * by name, once.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemCustomSubscribeProBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivPercent = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_percent);
  public final androidx.appcompat.widget.AppCompatImageView tvHot = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_hot);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvPercent = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_percent);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvSave = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_save);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvSubPrice = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_sub_price);
  public final AppCompatImageView badgeImage;

  public final AppCompatImageView iconImage;

  public final LinearLayoutCompat contentLayout;

  public final CustomTextView noteText;

  public final CustomBoldTextView originalPriceText;

  public final CustomBoldTextView priceText;

  public final RelativeLayout rootLayout;

  public final CustomBoldTextView subtitleText;

  public final CustomBoldTextView titleText;

  /**
   * The two AppCompatImageView parameters sit apart, badgeImage first and iconImage fourth;
   * swapping them at a call site compiles but fills the wrong fields.
   */
  public ItemCustomSubscribeProBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView badgeImage, LinearLayoutCompat contentLayout,
      RelativeLayout rootLayout, AppCompatImageView iconImage,
      CustomBoldTextView titleText, CustomBoldTextView subtitleText, CustomBoldTextView priceText,
      CustomBoldTextView originalPriceText, CustomTextView noteText) {
    // Passes 0, as the other bindings here without an included layout do.
    super(_root, 0, _bindingComponent);
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.noteText = noteText;
  }
}
