/*
 * Exposes the twelve views of the activity_vip_equity layout as final fields and declares no data
 * variables. The inflate overloads create the layout and its binding together, and bind wraps a
 * view that was already inflated. Every path ends in ViewDataBinding with
 * R.layout.activity_vip_equity and uses the default binding component unless a caller passes its
 * own.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.youth.banner.Banner;

public abstract class ActivityVipEquityBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivHide;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final RelativeLayout llGo;

  /**
   * Root view of the layout. The generated subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView recyclerShip;

  @NonNull
  public final LinearLayoutCompat rlBottom;

  @NonNull
  public final CustomBoldTextView tvCurrentVip;

  @NonNull
  public final CustomBoldTextView tvGo;

  /**
   * _localFieldCount is forwarded as the number of observable fields to track, and the subclass
   * passes 0. Each view argument is stored in the field of the same name, so callers must keep
   * this exact order of types.
   */
  public ActivityVipEquityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, AppCompatImageView ivBack, AppCompatImageView ivBg, AppCompatImageView ivHide,
      AppCompatImageView ivTag, RelativeLayout llGo, RelativeLayout main, NestedScrollView nsv,
      RecyclerView recyclerShip, LinearLayoutCompat rlBottom, CustomBoldTextView tvCurrentVip,
      CustomBoldTextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivHide = ivHide;
    this.ivTag = ivTag;
    this.llGo = llGo;
    this.main = main;
    this.nsv = nsv;
    this.recyclerShip = recyclerShip;
    this.rlBottom = rlBottom;
    this.tvCurrentVip = tvCurrentVip;
    this.tvGo = tvGo;
  }

  @NonNull
  public static ActivityVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil and forwards to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityVipEquityBinding>inflateInternal(inflater, R.layout.activity_vip_equity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root gets no layout parameters from a container
    // and stays detached.
    return ViewDataBinding.<ActivityVipEquityBinding>inflateInternal(inflater, R.layout.activity_vip_equity, null, false, component);
  }

  public static ActivityVipEquityBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_vip_equity, because that layout id selects
    // the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityVipEquityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this class.
    return (ActivityVipEquityBinding)bind(component, view, R.layout.activity_vip_equity);
  }
}
