/*
 * Gives typed access to the views of activity_ai_group_photos_task: a LinearLayoutCompat holding a
 * Lottie animation and a time text, a second one holding two texts and a button area, and an
 * included ItemAiYearbookLoadingBinding. Static factories inflate or bind that layout.
 * ActivityAiGroupPhotosTaskBindingImpl implements setVm and the rebinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiGroupPhotosViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityAiGroupPhotosTaskBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final RelativeLayout llBtn;

  @NonNull
  public final LinearLayoutCompat rlError;

  @NonNull
  public final LinearLayoutCompat rlLoading;

  @NonNull
  public final CustomBoldTextView tvBtn;

  @NonNull
  public final CustomTextView tvFailed;

  @NonNull
  public final CustomBoldTextView tvFailedTitle;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * A child binding for an included layout rather than a plain view; it has its own state and is
   * rebound during this binding's pass.
   */
  @NonNull
  public final ItemAiYearbookLoadingBinding vLoading;

  /**
   * View model set through setVm; getVm returns it as is, and it is null before any call.
   */
  @Bindable
  protected AiGroupPhotosViewModel mVm;

  /**
   * Parameter order must match the casts in ActivityAiGroupPhotosTaskBindingImpl, which passes
   * each view from its slot in the mapped bindings array. Several parameters share a type, so a
   * swap would still compile.
   */
  public ActivityAiGroupPhotosTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView ivLoading, RelativeLayout llBtn,
      LinearLayoutCompat rlError, LinearLayoutCompat rlLoading, CustomBoldTextView tvBtn,
      CustomTextView tvFailed, CustomBoldTextView tvFailedTitle, CustomTextView tvTime,
      ItemAiYearbookLoadingBinding vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.llBtn = llBtn;
    this.rlError = rlError;
    this.rlLoading = rlLoading;
    this.tvBtn = tvBtn;
    this.tvFailed = tvFailed;
    this.tvFailedTitle = tvFailedTitle;
    this.tvTime = tvTime;
    this.vLoading = vLoading;
  }

  public abstract void setVm(@Nullable AiGroupPhotosViewModel vm);

  @Nullable
  public AiGroupPhotosViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAiGroupPhotosTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiGroupPhotosTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to place the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiGroupPhotosTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiGroupPhotosTaskBinding>inflateInternal(inflater, R.layout.activity_ai_group_photos_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiGroupPhotosTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiGroupPhotosTaskBinding>inflateInternal(inflater, R.layout.activity_ai_group_photos_task, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_ai_group_photos_task; the cast in the two-argument
   * form relies on that layout id.
   */
  public static ActivityAiGroupPhotosTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiGroupPhotosTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAiGroupPhotosTaskBinding)bind(component, view, R.layout.activity_ai_group_photos_task);
  }
}
