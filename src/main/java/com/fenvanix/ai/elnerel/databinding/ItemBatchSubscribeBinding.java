/*
 * Binds the item_batch_subscribe layout to a PayListBean for one batch-subscribe list item. The
 * static inflate and bind methods build the binding by inflating that layout or by wrapping an
 * existing view, passing the layout id to ViewDataBinding. The constructor stores the seven views
 * it is given, and six more are looked up by id in the root view. The bean reaches the views
 * through the abstract setVm, and getVm reads it back.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.PayListBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemBatchSubscribeBinding extends ViewDataBinding {
  /**
   * Java runs these field initializers after super() returns, so getRoot() already holds the root
   * view. findViewById gives null when the layout has no view with that id.
   */
  public final androidx.appcompat.widget.AppCompatImageView checkIcon = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.check_icon);
  public final com.fenvanix.libMvvm.view.CustomTextView googlePriceText = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.google_price_text);
  public final androidx.appcompat.widget.LinearLayoutCompat innerLayout = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.inner_layout);
  public final android.widget.RelativeLayout outerLayout = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.outer_layout);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView priceText = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.price_text);
  public final com.fenvanix.libMvvm.view.CustomTextView subtitleText = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.subtitle_text);
  /**
   * The views from here to tvPrice come in through the constructor rather than being found by id.
   */
  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final CustomBoldTextView tvOriginPrice;

  @NonNull
  public final CustomTextView tvPrice;

  /**
   * getVm reads this value back, and it stays null until something assigns it.
   */
  @Bindable
  protected PayListBean mVm;

  public ItemBatchSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHot, AppCompatImageView ivState, LinearLayoutCompat llContent,
      RelativeLayout llItem, CustomBoldTextView tvName, CustomBoldTextView tvOriginPrice,
      CustomTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHot = ivHot;
    this.ivState = ivState;
    this.llContent = llContent;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
  }

  /**
   * Concrete subclasses implement this to push the bean into the views, and a null bean is
   * accepted.
   */
  public abstract void setVm(@Nullable PayListBean vm);

  @Nullable
  public PayListBean getVm() {
    return mVm;
  }

  /**
   * This overload uses DataBindingUtil's default component. With attachToRoot true the inflated
   * view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemBatchSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatchSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBatchSubscribeBinding>inflateInternal(inflater, R.layout.item_batch_subscribe, root, attachToRoot, component);
  }

  /**
   * The view is inflated with no parent, so the returned root is not attached to any ViewGroup.
   */
  @NonNull
  public static ItemBatchSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatchSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBatchSubscribeBinding>inflateInternal(inflater, R.layout.item_batch_subscribe, null, false, component);
  }

  /**
   * This wraps a view that already shows item_batch_subscribe instead of inflating a new one.
   */
  public static ItemBatchSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatchSubscribeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_batch_subscribe.
    return (ItemBatchSubscribeBinding)bind(component, view, R.layout.item_batch_subscribe);
  }
}
