/*
 * Exposes four views of the item_detail_image layout as typed fields, among them a CardView and a
 * ShadowLayout. Static factories either inflate that layout or wrap a view that is already
 * inflated. Use the three-argument inflate when the root needs layout parameters from a parent;
 * the single-argument form inflates with no parent. Every route ends in inflateInternal or the
 * layout-id lookup with item_detail_image, which picks the concrete binding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.fenvanix.ai.elnerel.R;

public abstract class ItemDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final ShadowLayout vShadow;

  /**
   * _localFieldCount tells the base class how many observable local fields it may watch. The view
   * fields themselves are set once here.
   */
  public ItemDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView ivImage, RelativeLayout rlView, ShadowLayout vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.rlView = rlView;
    this.vShadow = vShadow;
  }

  @NonNull
  public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailImageBinding>inflateInternal(inflater, R.layout.item_detail_image, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the root detached, with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<ItemDetailImageBinding>inflateInternal(inflater, R.layout.item_detail_image, null, false, component);
  }

  public static ItemDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of item_detail_image, because that id decides which binding the
    // cast receives.
    return (ItemDetailImageBinding)bind(component, view, R.layout.item_detail_image);
  }
}
