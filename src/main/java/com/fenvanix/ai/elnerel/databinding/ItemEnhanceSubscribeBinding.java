/*
 * Connects the item_enhance_subscribe layout to typed references for its six views and to one
 * PayListBean variable. Each inflate overload ends in ViewDataBinding.inflateInternal, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The bind overloads
 * attach the same binding to a view that has already been inflated. A concrete subclass passes the
 * views into the constructor and must implement setVm.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class ItemEnhanceSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final CustomBoldTextView tvOriginPrice;

  @NonNull
  public final CustomTextView tvPrice;

  @Bindable
  protected PayListBean mVm;

  public ItemEnhanceSubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivHot, AppCompatImageView ivState,
      LinearLayoutCompat llItem, CustomBoldTextView tvName, CustomBoldTextView tvOriginPrice,
      CustomTextView tvPrice) {
    // The binding component, root view and local field count go straight to ViewDataBinding before
    // the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHot = ivHot;
    this.ivState = ivState;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
  }

  /**
   * Abstract, so each concrete subclass decides how a bean, or null, reaches the views.
   */
  public abstract void setVm(@Nullable PayListBean vm);

  @Nullable
  public PayListBean getVm() {
    return mVm;
  }

  @NonNull
  public static ItemEnhanceSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) takes the parent's layout params but leaves
    // the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEnhanceSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnhanceSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEnhanceSubscribeBinding>inflateInternal(inflater, R.layout.item_enhance_subscribe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEnhanceSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view gets no parent layout params and is
    // returned detached.
    return ViewDataBinding.<ItemEnhanceSubscribeBinding>inflateInternal(inflater, R.layout.item_enhance_subscribe, null, false, component);
  }

  @Deprecated
  public static ItemEnhanceSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind, and the cast relies on the view coming from
    // item_enhance_subscribe.
    return (ItemEnhanceSubscribeBinding)bind(component, view, R.layout.item_enhance_subscribe);
  }

  public static ItemEnhanceSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
