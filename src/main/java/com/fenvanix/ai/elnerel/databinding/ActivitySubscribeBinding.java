/*
 * Connects the activity_subscribe layout to typed references for its views and to a
 * SubscribeViewModel held in mVm. Instances come from the static inflate and bind factories, which
 * either inflate the layout or wrap an existing view. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Each view is stored
 * once in a final field by the constructor, while setVm is left to a subclass and getVm reads mVm
 * back.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.SubscribeViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivitySubscribeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatImageView ivFinishBig;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RelativeLayout llGo;

  @NonNull
  public final LinearLayoutCompat llLoading;

  @NonNull
  public final LinearLayoutCompat llPager;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final CustomTextView tvDayPrice;

  @NonNull
  public final CustomTextView tvFilterRestore;

  @NonNull
  public final CustomBoldTextView tvGo;

  @NonNull
  public final RelativeLayout tvHelp;

  @NonNull
  public final CustomBoldTextView tvNotice;

  @NonNull
  public final CustomTextView tvPrivate;

  @NonNull
  public final CustomTextView tvRestore;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvUse;

  @NonNull
  public final AppCompatImageView vHide;

  /**
   * Read by getVm as is, so it stays null until something assigns it, which in this class can only
   * be a subclass.
   */
  @Bindable
  protected SubscribeViewModel mVm;

  public ActivitySubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFinish, AppCompatImageView ivFinishBig, LottieAnimationView ivLoading,
      LinearLayoutCompat llBottom, RelativeLayout llGo, LinearLayoutCompat llLoading,
      LinearLayoutCompat llPager, LinearLayoutCompat llRight, RelativeLayout rlBg,
      CustomTextView tvDayPrice, CustomTextView tvFilterRestore, CustomBoldTextView tvGo,
      RelativeLayout tvHelp, CustomBoldTextView tvNotice, CustomTextView tvPrivate,
      CustomTextView tvRestore, CustomTextView tvTime, CustomTextView tvUse,
      AppCompatImageView vHide) {
    // The root view and the count of observed local fields go to ViewDataBinding first, as Java
    // requires, and the views that follow are only stored, matched to fields by parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.ivFinishBig = ivFinishBig;
    this.ivLoading = ivLoading;
    this.llBottom = llBottom;
    this.llGo = llGo;
    this.llLoading = llLoading;
    this.llPager = llPager;
    this.llRight = llRight;
    this.rlBg = rlBg;
    this.tvDayPrice = tvDayPrice;
    this.tvFilterRestore = tvFilterRestore;
    this.tvGo = tvGo;
    this.tvHelp = tvHelp;
    this.tvNotice = tvNotice;
    this.tvPrivate = tvPrivate;
    this.tvRestore = tvRestore;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
    this.vHide = vHide;
  }

  /**
   * Declared without a body, so every concrete binding decides how the view model reaches the
   * layout's views.
   */
  public abstract void setVm(@Nullable SubscribeViewModel vm);

  @Nullable
  public SubscribeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so the layout joins root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the four-argument form later inflates with a null root and attachToRoot
    // false, leaving the result detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate overload ends up creating
    // activity_subscribe.
    return ViewDataBinding.<ActivitySubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast narrows it for callers of
    // this class.
    return (ActivitySubscribeBinding)bind(component, view, R.layout.activity_subscribe);
  }
}
