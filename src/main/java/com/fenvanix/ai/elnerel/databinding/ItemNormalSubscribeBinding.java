/*
 * Base binding for a subscription row exposing a root LinearLayoutCompat, three CustomBoldTextView
 * price labels and a CustomTextView hint. All are final and set once in the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemNormalSubscribeBinding extends ViewDataBinding {
    /**
     * Parameter order is rootLayout, priceTV, normalPayPriceTV, payPriceTV, purchaseHintTV. The
     * three bold labels share one type, so a swapped argument still compiles and lands in the
     * wrong field.
     */
    public ItemNormalSubscribeBinding(DataBindingComponent _bindingComponent, View _root,  LinearLayoutCompat rootLayout ,  CustomBoldTextView priceTV, CustomBoldTextView   normalPayPriceTV, CustomBoldTextView payPriceTV  , CustomTextView purchaseHintTV) {
        // The 0 means no fields are observed.
        super(_root, 0, _bindingComponent);


        this.rootLayout= rootLayout;
        this.priceTV = priceTV;
        this.normalPayPriceTV        = normalPayPriceTV;
        this.payPriceTV = payPriceTV;
        this.purchaseHintTV = purchaseHintTV;
    }

    public final  CustomBoldTextView  normalPayPriceTV       ;
    public final  CustomBoldTextView  payPriceTV;
    public final  CustomTextView  purchaseHintTV;
    public final  CustomBoldTextView  priceTV;
    public final LinearLayoutCompat  rootLayout;


}
