/*
 * Exposes typed references to the views of the crop rule layout, a ViewPager2, a custom button, a
 * close icon and four numbered image views, and offers the ways to get a binding for it. A caller
 * either inflates the layout through an inflate overload or attaches to an existing view through
 * bind. The overloads without a component argument supply the library's default component and
 * delegate to the overload that takes one. The final view fields are assigned once in the
 * constructor and never change afterward.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CustomBtnView;

public abstract class ActivityCropRuleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPoint1;

  @NonNull
  public final AppCompatImageView ivPoint2;

  @NonNull
  public final AppCompatImageView ivPoint3;

  @NonNull
  public final AppCompatImageView ivPoint4;

  @NonNull
  public final CustomBtnView tvBtn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives the views already located by the subclass, in the order the subclass casts them, and
   * passes the component, root and observed field count up to the superclass.
   */
  public ActivityCropRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivPoint1, AppCompatImageView ivPoint2,
      AppCompatImageView ivPoint3, AppCompatImageView ivPoint4, CustomBtnView tvBtn,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.ivPoint4 = ivPoint4;
    this.tvBtn = tvBtn;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCropRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, and the caller must place it
    // in a view hierarchy.
    return ViewDataBinding.<ActivityCropRuleBinding>inflateInternal(inflater, R.layout.activity_crop_rule, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCropRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityCropRuleBinding>inflateInternal(inflater, R.layout.activity_crop_rule, root, attachToRoot, bindingComponent);
  }

  public static ActivityCropRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropRuleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This succeeds only if the view is the root of the crop rule layout, because the result is
    // cast to this binding type.
    return (ActivityCropRuleBinding)bind(bindingComponent, view, R.layout.activity_crop_rule);
  }
}
