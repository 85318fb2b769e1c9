/*
 * Provides typed references to the views of the bottom VIP subscription layout,
 * R.layout.dialog_vip_subscribe_bottom. These include two loading views, an error container with
 * its title, and the product list. Every static factory ends in ViewDataBinding.bind or
 * inflateInternal with this one layout id. The forms without a component supply
 * DataBindingUtil.getDefaultComponent(). The subclass that performs the view lookup passes
 * fourteen views to the constructor, which copies each into a final field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class DialogVipSubscribeBottomBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoadingView cbLoading;

  @NonNull
  public final CustomLoadingView cbRestoreLoading;

  @NonNull
  public final AppCompatCheckBox cbRule;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * In DialogVipSubscribeBinding the field of the same name is a CustomBoldTextView, but here it
   * is an image view. Code shared between the two dialogs therefore cannot treat ivPro2 the same
   * way.
   */
  @NonNull
  public final AppCompatImageView ivPro2;

  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final LinearLayoutCompat llError;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final CustomBoldTextView tvContinue;

  @NonNull
  public final CustomTextView tvErrorTitle;

  @NonNull
  public final CustomTextView tvPrivate;

  @NonNull
  public final CustomTextView tvUse;

  /**
   * Fourteen views arrive after the component, root and local field count and are stored by
   * position. Swapping two arguments of the same type, such as the three CustomTextView ones,
   * would cross the fields without any error.
   */
  public DialogVipSubscribeBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomLoadingView cbLoading, CustomLoadingView cbRestoreLoading,
      AppCompatCheckBox cbRule, AppCompatImageView ivClose, AppCompatImageView ivPro2,
      NestedScrollView llContent, LinearLayoutCompat llError, RelativeLayout llSelect,
      RecyclerView recyclerView, RelativeLayout rlContinue, CustomBoldTextView tvContinue,
      CustomTextView tvErrorTitle, CustomTextView tvPrivate, CustomTextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLoading = cbLoading;
    this.cbRestoreLoading = cbRestoreLoading;
    this.cbRule = cbRule;
    this.ivClose = ivClose;
    this.ivPro2 = ivPro2;
    this.llContent = llContent;
    this.llError = llError;
    this.llSelect = llSelect;
    this.recyclerView = recyclerView;
    this.rlContinue = rlContinue;
    this.tvContinue = tvContinue;
    this.tvErrorTitle = tvErrorTitle;
    this.tvPrivate = tvPrivate;
    this.tvUse = tvUse;
  }

  public static DialogVipSubscribeBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static DialogVipSubscribeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipSubscribeBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogVipSubscribeBottomBinding)bind(component, view, R.layout.dialog_vip_subscribe_bottom);
  }

  @Deprecated
  @NonNull
  public static DialogVipSubscribeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVipSubscribeBottomBinding)inflateInternal(inflater, R.layout.dialog_vip_subscribe_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, with the default component.
   */
  @NonNull
  public static DialogVipSubscribeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipSubscribeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogVipSubscribeBottomBinding)inflateInternal(inflater, R.layout.dialog_vip_subscribe_bottom, null, false, component);
  }
}
