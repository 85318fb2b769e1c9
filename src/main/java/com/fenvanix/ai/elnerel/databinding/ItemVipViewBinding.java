/*
 * Abstract binding for a VIP purchase item. It exposes the root RelativeLayout and the bold price
 * text view, and holds the PurchaseInfoBean variable that the concrete class sets and reads.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemVipViewBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final CustomBoldTextView priceText;
    // variables
    public PurchaseInfoBean purchaseInfo;

    public ItemVipViewBinding(DataBindingComponent bindingComponent, View root
        , RelativeLayout rootLayout
        , CustomBoldTextView priceText
        ) {
        // A local field count of 0 means purchaseInfo is a plain field, not an observed one.
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.priceText = priceText;
    }
}
