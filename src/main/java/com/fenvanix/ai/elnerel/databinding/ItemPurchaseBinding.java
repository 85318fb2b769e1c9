/*
 * Abstract base binding for a purchase item. It keeps final references to three LinearLayoutCompat
 * containers, a badge layout, several price, title, subtitle and period texts, and a divider. It
 * also holds the PurchaseInfoBean variable, which the implementation's setPurchaseInfo stores and
 * its e reads. The constructor forwards root and component to ViewDataBinding and copies each view
 * argument into the field of the same position. The implementation must therefore pass the views
 * in exactly this order, or texts would land in the wrong views without any error.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract  class ItemPurchaseBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat llNormalPrice = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_normal_price);
  public final androidx.appcompat.widget.LinearLayoutCompat llPercent = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_percent);
  public final androidx.appcompat.widget.LinearLayoutCompat llVipPrice = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_vip_price);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvDiscountPrice = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_discount_price);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvSendCoins = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_send_coins);
  public final android.view.View viewMargin = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.view_margin);
    /**
     * Set to 0 in the static initializer below rather than at the declaration.
     */
    public static final int DEFAULT_STATE;

    public final  LinearLayoutCompat monthlyContainer;

    public final  LinearLayoutCompat yearlyContainer;

    public final  RelativeLayout badgeLayout;

    public final  LinearLayoutCompat lifetimeContainer;

    public final  CustomTextView otherPriceText;

    public final  CustomBoldTextView priceText;

    public final  CustomBoldTextView discountPriceText;

    public final  CustomTextView originalPriceText;

    public final  CustomBoldTextView titleText;

    public final  CustomTextView subtitleText;

    public final  CustomBoldTextView periodText;

    public final  View divider;

    /**
     * Written by setPurchaseInfo in the implementation. e reads both the bean's googlePrice and
     * the googlePrice of its nested other bean from here; null is allowed and yields null texts.
     */
    public PurchaseInfoBean purchaseInfo;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Implementations must store the bean and mark the binding dirty so that the next e rewrites
     * the price texts.
     */
    public abstract  void setPurchaseInfo(PurchaseInfoBean  purchaseInfo);

    /**
     * Passes 0 as the middle ViewDataBinding argument. ItemRamadanVipBinding passes 1, and its q
     * handles field 0, which matches this layout's q returning false for every field.
     */
    public ItemPurchaseBinding(DataBindingComponent component, View root, LinearLayoutCompat monthlyContainer, LinearLayoutCompat yearlyContainer, RelativeLayout badgeLayout, LinearLayoutCompat lifetimeContainer, CustomTextView otherPriceText, CustomBoldTextView priceText, CustomBoldTextView discountPriceText, CustomTextView originalPriceText, CustomBoldTextView titleText, CustomTextView subtitleText, CustomBoldTextView periodText, View divider) {
        super(root, 0, component);
        this.monthlyContainer = monthlyContainer;
        this.yearlyContainer = yearlyContainer;
        this.badgeLayout = badgeLayout;
        this.lifetimeContainer = lifetimeContainer;
        this.otherPriceText = otherPriceText;
        this.priceText = priceText;
        this.discountPriceText = discountPriceText;
        this.originalPriceText = originalPriceText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.periodText = periodText;
        this.divider = divider;
    }

  public static ItemPurchaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPurchaseBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.item_purchase, root,
        attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
