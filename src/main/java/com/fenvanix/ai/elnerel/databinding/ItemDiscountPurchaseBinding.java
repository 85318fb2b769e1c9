/*
 * Abstract binding for a discount purchase item: four images, two LinearLayoutCompat containers, a
 * gradient text, a plain text, three bold texts and the nested LayoutPurchaseErrorBinding of an
 * included layout. It passes a local field count of one to ViewDataBinding, and the subclass uses
 * that single slot, id 0, to hear changes from the nested binding. No data variable is declared,
 * so every field is a view or binding reference assigned once in the constructor.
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

public abstract class ItemDiscountPurchaseBinding extends ViewDataBinding {
  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatImageView thirdImage;

  public final AppCompatImageView fourthImage;

  public final LinearLayoutCompat firstLayout;

  /**
   * Child binding for the included error layout; the subclass forwards pending-binding, refresh
   * and lifecycle calls to it.
   */
  public final LayoutPurchaseErrorBinding layoutPurchaseError;

  public final LinearLayoutCompat secondLayout;

  public final BoldGradientVerTextView gradientText;

  public final CustomTextView textView;

  public final CustomBoldTextView firstBoldText;

  public final CustomBoldTextView secondBoldText;

  public final CustomBoldTextView thirdBoldText;

  public ItemDiscountPurchaseBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
      AppCompatImageView fourthImage, LinearLayoutCompat firstLayout,
      LayoutPurchaseErrorBinding layoutPurchaseError, LinearLayoutCompat secondLayout,
      BoldGradientVerTextView gradientText, CustomTextView textView,
      CustomBoldTextView firstBoldText, CustomBoldTextView secondBoldText,
      CustomBoldTextView thirdBoldText) {
    // One local field: the included binding, seen in the subclass's q() as localFieldId 0.
    super(_root, 1, _bindingComponent);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstLayout = firstLayout;
    this.layoutPurchaseError = layoutPurchaseError;
    this.secondLayout = secondLayout;
    this.gradientText = gradientText;
    this.textView = textView;
    this.firstBoldText = firstBoldText;
    this.secondBoldText = secondBoldText;
    this.thirdBoldText = thirdBoldText;
  }
}
