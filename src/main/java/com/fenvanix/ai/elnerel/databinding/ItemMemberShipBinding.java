/*
 * Gives typed access to the views of the item_member_ship layout: two image views, a bold title
 * text view and a spacer view, plus a nullable MemberShipBean slot read through getVm. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with layout
 * item_member_ship, and the default binding component is used when none is passed. The subclass
 * locates the views, passes them to the constructor and decides what setVm does.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.MemberShipBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemMemberShipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImageEnd;

  @NonNull
  public final AppCompatImageView ivImageStart;

  @NonNull
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final View vSpace;

  /**
   * Written only by the subclass's setVm and returned unchanged by getVm, so it is null until a
   * bean is set.
   */
  @Bindable
  protected MemberShipBean mVm;

  /**
   * Views arrive already located and cast by the subclass; the local field count is forwarded
   * unchanged to ViewDataBinding.
   */
  public ItemMemberShipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImageEnd, AppCompatImageView ivImageStart, CustomBoldTextView tvTitle,
      View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageEnd = ivImageEnd;
    this.ivImageStart = ivImageStart;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
  }

  public abstract void setVm(@Nullable MemberShipBean vm);

  @Nullable
  public MemberShipBean getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMemberShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ItemMemberShipBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberShipBinding>inflateInternal(inflater, R.layout.item_member_ship, null, false, component);
  }

  @NonNull
  public static ItemMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the parent's layout params are applied while attaching
    // stays with the caller.
    return ItemMemberShipBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberShipBinding>inflateInternal(inflater, R.layout.item_member_ship, root, attachToRoot, component);
  }

  public static ItemMemberShipBinding bind(@NonNull View view) {
    return ItemMemberShipBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberShipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only when the view was inflated from
    // item_member_ship.
    return (ItemMemberShipBinding)bind(component, view, R.layout.item_member_ship);
  }
}
