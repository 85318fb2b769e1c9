/*
 * Gives typed access to the views of the item_member_ship_test layout: a background RelativeLayout
 * holding an image and a lock image, and a title text view, plus a nullable SubscribeTestBean slot
 * read through getVm. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal
 * or bind with layout item_member_ship_test, and the default binding component is used when none
 * is given. The subclass finds the views, passes them in through the constructor and implements
 * setVm.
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
import com.fenvanix.ai.elnerel.bean.SubscribeTestBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemMemberShipTestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final RelativeLayout rlImageBg;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Set only through the subclass's setVm and returned unchanged by getVm; it stays null until a
   * bean is assigned.
   */
  @Bindable
  protected SubscribeTestBean mVm;

  /**
   * All four views are supplied already found and cast; the local field count is forwarded
   * unchanged to ViewDataBinding.
   */
  public ItemMemberShipTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, AppCompatImageView ivLock, RelativeLayout rlImageBg,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivLock = ivLock;
    this.rlImageBg = rlImageBg;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable SubscribeTestBean vm);

  @Nullable
  public SubscribeTestBean getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMemberShipTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so no container layout params are applied to the root.
    return ItemMemberShipTestBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberShipTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberShipTestBinding>inflateInternal(inflater, R.layout.item_member_ship_test, null, false, component);
  }

  @NonNull
  public static ItemMemberShipTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root with attachToRoot false applies that parent's layout params without adding
    // the view to it.
    return ItemMemberShipTestBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberShipTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberShipTestBinding>inflateInternal(inflater, R.layout.item_member_ship_test, root, attachToRoot, component);
  }

  public static ItemMemberShipTestBinding bind(@NonNull View view) {
    return ItemMemberShipTestBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberShipTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast is valid only for a view inflated from
    // item_member_ship_test.
    return (ItemMemberShipTestBinding)bind(component, view, R.layout.item_member_ship_test);
  }
}
