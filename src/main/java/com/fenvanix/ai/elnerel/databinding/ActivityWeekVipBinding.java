/*
 * Declares public, final references to the views of the activity_week_vip layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to the variant that takes one. That variant ends in ViewDataBinding.bind or inflateInternal
 * keyed on R.layout.activity_week_vip, and it casts the result to this type. The constructor hands
 * its first three arguments to ViewDataBinding and stores one view per field, so callers can read
 * views directly instead of looking them up by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.libMvvm.view.MyBoldTextView;

public abstract class ActivityWeekVipBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoadingView customLoading;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final LinearLayoutCompat llHasBatch;

  @NonNull
  public final LinearLayoutCompat llNoBatch;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final MyBoldTextView tvEndUnit;

  @NonNull
  public final MyBoldTextView tvGo;

  @NonNull
  public final MyBoldTextView tvTitle;

  @NonNull
  public final MyBoldTextView tvUnit;

  /**
   * Takes the binding component, the root and the count of observed local fields for
   * ViewDataBinding, then one view per field in declaration order. Several arguments share a type,
   * so swapping two of them would compile and bind the wrong view.
   */
  public ActivityWeekVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLoadingView customLoading, AppCompatImageView ivBg, AppCompatImageView ivFinish,
      LinearLayoutCompat llHasBatch, LinearLayoutCompat llNoBatch, RelativeLayout rlContent,
      RelativeLayout rlView, MyBoldTextView tvEndUnit, MyBoldTextView tvGo, MyBoldTextView tvTitle,
      MyBoldTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customLoading = customLoading;
    this.ivBg = ivBg;
    this.ivFinish = ivFinish;
    this.llHasBatch = llHasBatch;
    this.llNoBatch = llNoBatch;
    this.rlContent = rlContent;
    this.rlView = rlView;
    this.tvEndUnit = tvEndUnit;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * Attaches to an existing view that must be the root of activity_week_vip, such as an activity's
   * content view, using the default binding component.
   */
  public static ActivityWeekVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeekVipBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding class registered for the layout id. The cast
    // assumes that class extends this one.
    return (ActivityWeekVipBinding)bind(component, view, R.layout.activity_week_vip);
  }

  @NonNull
  public static ActivityWeekVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeekVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // LayoutParams. The caller must add getRoot() to a window or container itself.
    return (ActivityWeekVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_week_vip, null, false, component);
  }

  @NonNull
  public static ActivityWeekVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies LayoutParams. With true, the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeekVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWeekVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_week_vip, root, attachToRoot, component);
  }
}
