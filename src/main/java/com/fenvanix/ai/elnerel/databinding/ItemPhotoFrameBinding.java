/*
 * Declares the binding for the photo-frame item layout. It holds four view references that a
 * subclass hands in, and it keeps the bound PhotoFrameBean in mVm. Static inflate and bind
 * factories create it. The overloads without a component fill in DataBindingUtil's default
 * component, and every inflate path reaches inflateInternal with R.layout.item_photo_frame. setVm
 * is abstract, so the subclass decides how a new bean schedules a view update.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.PhotoFrameBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemPhotoFrameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat rlView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ShadowLayout vShadow;

  /**
   * Only getVm reads this here. Writing it is left to the subclass's setVm.
   */
  @Bindable
  protected PhotoFrameBean mVm;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The shown subclass
   * passes 0.
   */
  public ItemPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, LinearLayoutCompat rlView, CustomTextView tvTitle,
      ShadowLayout vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rlView = rlView;
    this.tvTitle = tvTitle;
    this.vShadow = vShadow;
  }

  public abstract void setVm(@Nullable PhotoFrameBean vm);

  @Nullable
  public PhotoFrameBean getVm() {
    return mVm;
  }

  @NonNull
  public static ItemPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoFrameBinding>inflateInternal(inflater, R.layout.item_photo_frame, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<ItemPhotoFrameBinding>inflateInternal(inflater, R.layout.item_photo_frame, null, false, component);
  }

  public static ItemPhotoFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_photo_frame, the layout id passed to
    // bind.
    return (ItemPhotoFrameBinding)bind(component, view, R.layout.item_photo_frame);
  }
}
