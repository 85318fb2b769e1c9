/*
 * Abstract base binding for a purchase dialog layout. It exposes a close button, a plan container,
 * a description text and three bold price texts as final fields set once by the constructor. It
 * declares no bound variable. The constructor forwards root and component to ViewDataBinding,
 * passing 0 as the middle argument, before copying each view into its field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract  class ItemPurchaseDialogBinding extends ViewDataBinding {
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvOriginPrice = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_origin_price);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvPercent = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_percent);
    /**
     * Set to 0 in the static initializer below rather than at the declaration.
     */
    public static final int DEFAULT_STATE;

    public final  AppCompatImageView closeButton;

    public final  LinearLayoutCompat planContainer;

    public final  CustomTextView descriptionText;

    public final  CustomBoldTextView monthlyPriceText;

    public final  CustomBoldTextView yearlyPriceText;

    public final  CustomBoldTextView lifetimePriceText;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Each argument is copied into the field at the same position, so swapping two price views in
     * the caller would silently swap which field names them.
     */
    public ItemPurchaseDialogBinding(DataBindingComponent component, View root, AppCompatImageView closeButton, LinearLayoutCompat planContainer, CustomTextView descriptionText, CustomBoldTextView monthlyPriceText, CustomBoldTextView yearlyPriceText, CustomBoldTextView lifetimePriceText) {
        super(root, 0, component);
        this.closeButton = closeButton;
        this.planContainer = planContainer;
        this.descriptionText = descriptionText;
        this.monthlyPriceText = monthlyPriceText;
        this.yearlyPriceText = yearlyPriceText;
        this.lifetimePriceText = lifetimePriceText;
    }
}
