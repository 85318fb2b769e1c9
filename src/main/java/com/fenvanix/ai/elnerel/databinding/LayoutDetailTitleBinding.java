/*
 * Abstract data binding for the detail title layout, holding its two image views and two bold text
 * views plus a bindable view model. Static factories either inflate the layout or bind an existing
 * view, passing the layout id and the default binding component unless one is given. A concrete
 * subclass must supply setVm.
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
import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class LayoutDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final CustomBoldTextView tvPro;

  @NonNull
  public final CustomBoldTextView tvSaveAll;

  /**
   * Written only through the subclass's setVm; getVm returns null until a view model has been set.
   */
  @Bindable
  protected BaseAiYearbookViewModel mVm;

  public LayoutDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFinish, AppCompatImageView ivHistory, CustomBoldTextView tvPro,
      CustomBoldTextView tvSaveAll) {
    // The superclass receives the root view and the count of observed local fields before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.ivHistory = ivHistory;
    this.tvPro = tvPro;
    this.tvSaveAll = tvSaveAll;
  }

  public abstract void setVm(@Nullable BaseAiYearbookViewModel vm);

  @Nullable
  public BaseAiYearbookViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailTitleBinding>inflateInternal(inflater, R.layout.layout_detail_title, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and no parent layout params
    // are applied.
    return ViewDataBinding.<LayoutDetailTitleBinding>inflateInternal(inflater, R.layout.layout_detail_title, null, false, component);
  }

  public static LayoutDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind resolves the binding by this layout id; the result is cast to this
    // class, so the view should be this layout's root.
    return (LayoutDetailTitleBinding)bind(component, view, R.layout.layout_detail_title);
  }
}
