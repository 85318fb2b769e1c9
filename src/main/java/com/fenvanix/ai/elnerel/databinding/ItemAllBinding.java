/*
 * Data-binding base class for the item_all layout, exposing its three id-bearing views and the
 * HomeListBean variable mVm. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_all. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setVm, so a
 * caller inflates or binds first and then sets the variable to fill the views.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.HomeListBean;

@SuppressWarnings("unused")
public abstract class ItemAllBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RelativeLayout llView;

  @Bindable
  protected HomeListBean mVm;

  /**
   * The subclass passes views it has already found in the inflated layout, and _localFieldCount is
   * how many observable local fields it tracks.
   */
  public ItemAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDiamond, AppCompatImageView ivImage, RelativeLayout llView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiamond = ivDiamond;
    this.ivImage = ivImage;
    this.llView = llView;
  }

  @NonNull
  public static ItemAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is allowed, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllBinding>inflateInternal(inflater, R.layout.item_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached, without layout parameters
    // from a parent.
    return ViewDataBinding.<ItemAllBinding>inflateInternal(inflater, R.layout.item_all, null, false, component);
  }

  public static ItemAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_all, since the layout id is passed
    // for the lookup.
    return (ItemAllBinding)bind(component, view, R.layout.item_all);
  }

  @Nullable
  public HomeListBean getVm() {
    return mVm;
  }

  /**
   * Implementations store the bean and schedule a rebind, so a null bean is allowed.
   */
  public abstract void setVm(@Nullable HomeListBean vm);
}
