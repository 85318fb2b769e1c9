/*
 * Binding for the item_home_tool layout: it holds final references to six views inside that layout
 * and the HomeListBean set as its vm variable. The static inflate and bind methods load or attach
 * item_home_tool and return the binding. ItemHomeToolBindingImpl supplies the views and the setVm
 * body. The layout's outer view is not exposed here.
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
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemHomeToolBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final AppCompatImageView ivFree;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RelativeLayout rlImg;

  /**
   * rlView is a view inside the layout, not its outer view; ItemHomeToolBindingImpl keeps the
   * outer RelativeLayout privately as mboundView0.
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Backing field for the vm variable, set by ItemHomeToolBindingImpl.setVm; it stays null until
   * then.
   */
  @Bindable
  protected HomeListBean mVm;

  /**
   * _localFieldCount is 0 from ItemHomeToolBindingImpl, since no observable fields are tracked.
   */
  public ItemHomeToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDiamond, AppCompatImageView ivFree, AppCompatImageView ivImage,
      RelativeLayout rlImg, RelativeLayout rlView, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiamond = ivDiamond;
    this.ivFree = ivFree;
    this.ivImage = ivImage;
    this.rlImg = rlImg;
    this.rlView = rlView;
    this.tvTitle = tvTitle;
  }

  /**
   * ItemHomeToolBindingImpl only stores the bean; no view reads it.
   */
  public abstract void setVm(@Nullable HomeListBean vm);

  @Nullable
  public HomeListBean getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_home_tool, since the lookup is made against that layout id.
   */
  public static ItemHomeToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.item_home_tool with the given component and builds the
   * binding.
   */
  @Deprecated
  @NonNull
  public static ItemHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeToolBinding>inflateInternal(inflater, R.layout.item_home_tool, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached view with no container layout params.
    return ViewDataBinding.<ItemHomeToolBinding>inflateInternal(inflater, R.layout.item_home_tool, null, false, component);
  }

  @Deprecated
  public static ItemHomeToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeToolBinding)bind(component, view, R.layout.item_home_tool);
  }
}
