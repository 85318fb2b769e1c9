/*
 * Binds the item_custom_subscribe_test layout to a PayListBean for one custom-subscribe list item.
 * Callers get an instance from the static inflate or bind methods, which hand the layout id to
 * ViewDataBinding. Five views arrive through the constructor and five more are found by id in the
 * root view. The bean is applied through the abstract setVm and read back with getVm.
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

public abstract class ItemCustomSubscribeTestBinding extends ViewDataBinding {
  /**
   * These initializers run once super() has set the root, and each lookup is null if the layout
   * lacks that id.
   */
  public final androidx.appcompat.widget.AppCompatImageView ivPercent = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_percent);
  public final androidx.appcompat.widget.LinearLayoutCompat llContent = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_content);
  public final android.widget.RelativeLayout rootLayout = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.root_layout);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvOriginPrice = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_origin_price);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvPercent = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_percent);
  /**
   * Unlike the fields above, the views from here to tvPrice are supplied by the constructor.
   */
  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final AppCompatImageView tvHot;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final CustomBoldTextView tvPrice;

  /**
   * Holds the bound bean for getVm, and it is null until assigned.
   */
  @Bindable
  protected PayListBean mVm;

  public ItemCustomSubscribeTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llItem, RelativeLayout rlItem,
      AppCompatImageView tvHot, CustomBoldTextView tvName, CustomBoldTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.rlItem = rlItem;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Subclasses implement this to copy the bean into the views, and null is allowed.
   */
  public abstract void setVm(@Nullable PayListBean vm);

  @Nullable
  public PayListBean getVm() {
    return mVm;
  }

  /**
   * This passes the default component from DataBindingUtil. Whether the new view joins root
   * depends on attachToRoot.
   */
  @NonNull
  public static ItemCustomSubscribeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomSubscribeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomSubscribeTestBinding>inflateInternal(inflater, R.layout.item_custom_subscribe_test, root, attachToRoot, component);
  }

  /**
   * With no parent given, the inflated root stays detached.
   */
  @NonNull
  public static ItemCustomSubscribeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomSubscribeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomSubscribeTestBinding>inflateInternal(inflater, R.layout.item_custom_subscribe_test, null, false, component);
  }

  /**
   * Reuses an existing view instead of inflating one, using the default component.
   */
  public static ItemCustomSubscribeTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomSubscribeTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_custom_subscribe_test.
    return (ItemCustomSubscribeTestBinding)bind(component, view, R.layout.item_custom_subscribe_test);
  }
}
