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
    public final RelativeLayout rlParent = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_parent);
    public final com.fenvanix.libMvvm.view.ShadowLayout llShadow = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_shadow);
    public final RelativeLayout rlView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_view);
    public final androidx.appcompat.widget.AppCompatTextView tvTitle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_title);
    public final androidx.appcompat.widget.AppCompatTextView tvPrice = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_price);
    public final androidx.appcompat.widget.AppCompatTextView tvIntro = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_intro);
    public final androidx.appcompat.widget.AppCompatTextView tvOnce = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_once);
    public final android.widget.LinearLayout llPercent = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_percent);
    public final androidx.appcompat.widget.AppCompatImageView ivHot = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_hot);
    /** The plan that the VIP page's plan list shows in this item. */
    public com.fenvanix.ai.elnerel.bean.PayListBean vm;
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
