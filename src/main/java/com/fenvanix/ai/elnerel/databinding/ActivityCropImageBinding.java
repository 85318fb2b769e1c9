/*
 * Typed binding for the activity_crop_image layout. It exposes the crop view, the close icon, the
 * crop, reset and two rotate text controls, and the complete text as final fields. It declares no
 * bindable variable, so it only gives direct access to these views. The inflate overloads build a
 * new view tree and the bind overloads wrap one that is already inflated. In both cases the
 * variant without a component supplies DataBindingUtil's default component, and the component
 * variant does the work.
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

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CropImageView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityCropImageBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImageview;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CustomTextView ivCrop;

  @NonNull
  public final CustomTextView ivReset;

  @NonNull
  public final CustomTextView ivRotateLeft;

  @NonNull
  public final CustomTextView ivRotateRight;

  @NonNull
  public final CustomTextView tvComplete;

  /**
   * The subclass passes the located views in this argument order. Five parameters share the
   * CustomTextView type, so swapping them would still compile but wire the wrong controls.
   */
  public ActivityCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImageview, AppCompatImageView ivClose, CustomTextView ivCrop,
      CustomTextView ivReset, CustomTextView ivRotateLeft, CustomTextView ivRotateRight,
      CustomTextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageview = cropImageview;
    this.ivClose = ivClose;
    this.ivCrop = ivCrop;
    this.ivReset = ivReset;
    this.ivRotateLeft = ivRotateLeft;
    this.ivRotateRight = ivRotateRight;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, null, false, component);
  }

  public static ActivityCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from activity_crop_image, since the result is cast to
    // this type.
    return (ActivityCropImageBinding)bind(component, view, R.layout.activity_crop_image);
  }
}
