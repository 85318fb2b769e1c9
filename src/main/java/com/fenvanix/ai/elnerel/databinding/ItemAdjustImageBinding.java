/*
 * Declares the binding for the item_adjust_image layout: it holds that layout's image view and
 * title text view, plus a bindable OperaMenuBean variable that only a subclass can set. Every
 * static inflate or bind overload comes down to a ViewDataBinding inflateInternal or bind call for
 * the same layout resource. The overloads without a component argument fill in DataBindingUtil's
 * default component, so each path returns an instance of this type.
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
import com.fenvanix.ai.elnerel.bean.OperaMenuBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemAdjustImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Bindable backing field that getVm reads; only the subclass's setVm writes it.
   */
  @Bindable
  protected OperaMenuBean mVm;

  /**
   * The subclass supplies the view references already looked up in the layout, and the local field
   * count is passed straight to the base class.
   */
  public ItemAdjustImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable OperaMenuBean vm);

  @Nullable
  public OperaMenuBean getVm() {
    return mVm;
  }

  @NonNull
  public static ItemAdjustImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so the attach rules of
    // inflateInternal apply unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdjustImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent available, the three-argument overload inflates with a null root and
    // attachToRoot false, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdjustImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdjustImageBinding>inflateInternal(inflater, R.layout.item_adjust_image, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAdjustImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdjustImageBinding>inflateInternal(inflater, R.layout.item_adjust_image, root, attachToRoot, component);
  }

  public static ItemAdjustImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdjustImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in must be the root of an
    // item_adjust_image layout.
    return (ItemAdjustImageBinding)bind(component, view, R.layout.item_adjust_image);
  }
}
