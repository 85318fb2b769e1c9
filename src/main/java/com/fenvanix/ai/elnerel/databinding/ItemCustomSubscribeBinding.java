/*
 * Abstract binding that holds final references to sixteen views of one layout: an image view, two
 * linear layouts, a relative layout, ten bold text views and two regular text views. Fields are
 * declared in one order and passed in another; the constructor assigns each by name, so callers
 * must follow the parameter order, not the field order. Every reference is set once and never
 * changes.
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

public abstract class ItemCustomSubscribeBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final LinearLayoutCompat bottomLayout;

  public final RelativeLayout containerLayout;

  public final CustomTextView descriptionText;

  public final CustomBoldTextView discountText;

  public final CustomTextView hintText;

  public final CustomBoldTextView noteText;

  public final CustomBoldTextView periodText;

  public final CustomBoldTextView originalPriceText;

  public final CustomBoldTextView tagText;

  public final CustomBoldTextView priceText;

  public final CustomBoldTextView subtitleText;

  public final LinearLayoutCompat topLayout;

  public final CustomBoldTextView titleText;

  public final CustomBoldTextView badgeText;

  public final CustomBoldTextView footerText;

  /**
   * Parameters run: image, two linear layouts, relative layout, ten bold texts, two regular texts.
   * Swapping two arguments of the same type at a call site still compiles but puts views into the
   * wrong fields.
   */
  public ItemCustomSubscribeBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconImage, LinearLayoutCompat topLayout, LinearLayoutCompat bottomLayout,
      RelativeLayout containerLayout, CustomBoldTextView titleText,
      CustomBoldTextView subtitleText, CustomBoldTextView priceText,
      CustomBoldTextView originalPriceText, CustomBoldTextView discountText,
      CustomBoldTextView periodText, CustomBoldTextView badgeText, CustomBoldTextView noteText,
      CustomBoldTextView tagText, CustomBoldTextView footerText, CustomTextView descriptionText,
      CustomTextView hintText) {
    // Passes 0, as this binding observes no local field.
    super(_root, 0, _bindingComponent);
    this.iconImage = iconImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.periodText = periodText;
    this.badgeText = badgeText;
    this.noteText = noteText;
    this.tagText = tagText;
    this.footerText = footerText;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
  }
}
