/*
 * Gives typed access to the views of the activity_scanning layout through seven non-null fields
 * that are set once in the constructor. Static inflate and bind methods build a binding from a
 * LayoutInflater or from an already inflated view. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, and those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_scanning. The class is abstract,
 * and ActivityScanningBindingImpl supplies the concrete views and binding state.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.R;

public abstract class ActivityScanningBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final LottieAnimationView lavScanning;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout vEmpty;

  /**
   * A subclass passes in views it has already found in the inflated hierarchy, and
   * _localFieldCount goes to ViewDataBinding unchanged. The fields are final, so each reference
   * stays fixed for the life of the binding.
   */
  public ActivityScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAlbum, AppCompatImageView ivCamera, AppCompatImageView ivClose,
      AppCompatImageView ivHelp, LottieAnimationView lavScanning, PreviewView previewView,
      RelativeLayout vEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivHelp = ivHelp;
    this.lavScanning = lavScanning;
    this.previewView = previewView;
    this.vEmpty = vEmpty;
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each public entry point delegates with the default component, so every inflation path ends
    // in one of the two overloads that name the layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false to inflateInternal, so the inflated hierarchy
    // is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one.
   */
  public static ActivityScanningBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, R.layout.activity_scanning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, R.layout.activity_scanning, null, false, component);
  }

  @Deprecated
  public static ActivityScanningBinding bind(@NonNull View root, @Nullable Object component) {
    // The result of the generic bind is cast to this type, with the layout id telling
    // ViewDataBinding which layout the root view should come from.
    return (ActivityScanningBinding)bind(component, root, R.layout.activity_scanning);
  }
}
