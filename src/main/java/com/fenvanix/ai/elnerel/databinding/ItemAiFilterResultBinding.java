/*
 * Declares the typed view holder for the item_ai_filter_result layout. It keeps the four child
 * views passed in by a subclass constructor, along with an AiFilterInfoBean variable. Its static
 * factories either inflate the layout or attach to an existing view. Each short overload fills in
 * DataBindingUtil's default component and delegates to the overload that takes a component. That
 * overload casts the result of the base class inflateInternal or bind for this one layout id.
 * Subclasses must implement setVm to store the bean.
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
import com.fenvanix.ai.elnerel.bean.AiFilterInfoBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemAiFilterResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBorder;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Bindable backing field read by getVm; only a subclass setVm writes it, so it stays null until
   * that is called.
   */
  @Bindable
  protected AiFilterInfoBean mVm;

  public ItemAiFilterResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBorder, AppCompatImageView ivImage, AppCompatImageView ivVip,
      CustomBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBorder = ivBorder;
    this.ivImage = ivImage;
    this.ivVip = ivVip;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view that is already inflated; the cast in the delegate holds only when the view came
   * from item_ai_filter_result.
   */
  public static ItemAiFilterResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public AiFilterInfoBean getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable AiFilterInfoBean vm);

  @Deprecated
  public static ItemAiFilterResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAiFilterResultBinding)bind(component, view, R.layout.item_ai_filter_result);
  }

  @Deprecated
  @NonNull
  public static ItemAiFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAiFilterResultBinding)inflateInternal(inflater, R.layout.item_ai_filter_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not attached and
    // the caller must add it to a hierarchy.
    return (ItemAiFilterResultBinding)inflateInternal(inflater, R.layout.item_ai_filter_result, null, false, component);
  }
}
