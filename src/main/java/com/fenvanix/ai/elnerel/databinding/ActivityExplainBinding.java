/*
 * Gives typed access to the nine views of the activity_explain layout. Callers get an instance
 * only through the static inflate or bind factories. Each factory either inflates the layout or
 * wraps an existing view, and each passes R.layout.activity_explain so the data binding runtime
 * builds the matching concrete subclass, which then supplies the views to the constructor.
 * Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CustomBtnView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * Abstract, so a subclass must locate every view and hand them to the constructor; after that the
 * final fields never change.
 */
public abstract class ActivityExplainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomBtnView tvGo;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the remaining arguments are stored as
   * given, so they must arrive in the same order as the fields they fill.
   */
  public ActivityExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivBg, AppCompatImageView ivDiamond,
      RelativeLayout llView, RecyclerView recyclerView, RelativeLayout rlMain,
      CustomTextView tvDesc, CustomBtnView tvGo, CustomBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDiamond = ivDiamond;
    this.llView = llView;
    this.recyclerView = recyclerView;
    this.rlMain = rlMain;
    this.tvDesc = tvDesc;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static ActivityExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the runtime mapping R.layout.activity_explain to a subclass of this type.
   */
  @Deprecated
  public static ActivityExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExplainBinding)bind(component, view, R.layout.activity_explain);
  }

  @Deprecated
  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses it for layout
    // params.
    return (ActivityExplainBinding)inflateInternal(inflater, R.layout.activity_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and gets no layout params
    // from a parent.
    return (ActivityExplainBinding)inflateInternal(inflater, R.layout.activity_explain, null, false, component);
  }
}
