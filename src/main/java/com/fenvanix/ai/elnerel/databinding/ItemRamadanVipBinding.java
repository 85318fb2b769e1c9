/*
 * Abstract base binding for a VIP offer layout. It holds a root container, several bold and plain
 * text views, a ShadowLayout, and a nested LayoutPurchaseErrorBinding for an included layout.
 * Unlike its sibling bindings, it passes 1 as the middle ViewDataBinding argument. This matches
 * the one observed field, field 0 for the included binding, that the implementation's q handles.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract  class ItemRamadanVipBinding extends ViewDataBinding {
    public final  LinearLayoutCompat rootContainer;

    /**
     * The implementation calls f, j, k and v on this object, so it must not be null or those calls
     * throw NullPointerException.
     */
    public final  LayoutPurchaseErrorBinding purchaseErrorBinding;

    public final  CustomBoldTextView titleText;

    public final  CustomBoldTextView priceText;

    public final  CustomTextView descriptionText;

    public final  CustomBoldTextView oldPriceText;

    public final  CustomBoldTextView discountText;

    public final  CustomBoldTextView buttonText;

    public final  ShadowLayout shadowLayout;

    /**
     * Field order mirrors the parameter order; the included binding is the second argument, not a
     * view.
     */
    public ItemRamadanVipBinding(DataBindingComponent component, View root, LinearLayoutCompat rootContainer, LayoutPurchaseErrorBinding purchaseErrorBinding, CustomBoldTextView titleText, CustomBoldTextView priceText, CustomTextView descriptionText, CustomBoldTextView oldPriceText, CustomBoldTextView discountText, CustomBoldTextView buttonText, ShadowLayout shadowLayout) {
        super(root, 1, component);
        this.rootContainer = rootContainer;
        this.purchaseErrorBinding = purchaseErrorBinding;
        this.titleText = titleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.buttonText = buttonText;
        this.shadowLayout = shadowLayout;
    }
}
