/*
 * Holds typed references to the three views of the app_loading_view layout and exposes static
 * inflate and bind entry points for it. It declares no bindable variable, so callers get only the
 * views. The overloads without a component argument supply DataBindingUtil's default component and
 * fall through to the deprecated ones, which pass R.layout.app_loading_view to ViewDataBinding's
 * inflateInternal or bind and return the concrete subclass that fills the final fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.R;

public abstract class AppLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final LinearLayoutCompat llLoading;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Fields are final and set once here; the subclass passes the views it found in the inflated
   * layout.
   */
  public AppLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivLoading, LinearLayoutCompat llLoading, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.llLoading = llLoading;
    this.tvTips = tvTips;
  }

  @NonNull
  public static AppLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated views are added to root, and the
    // binding is returned either way.
    return ViewDataBinding.<AppLoadingViewBinding>inflateInternal(inflater, R.layout.app_loading_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, with no parent
    // layout params applied.
    return ViewDataBinding.<AppLoadingViewBinding>inflateInternal(inflater, R.layout.app_loading_view, null, false, component);
  }

  public static AppLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type for the view; the cast assumes the view came from
    // app_loading_view.
    return (AppLoadingViewBinding)bind(component, view, R.layout.app_loading_view);
  }
}
