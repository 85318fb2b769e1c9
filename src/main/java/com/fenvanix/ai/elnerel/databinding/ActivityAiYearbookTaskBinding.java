/*
 * Declares the typed references for the activity_ai_yearbook_task layout, along with a bindable
 * view-model slot. These cover image views, a Lottie animation view, several layout containers,
 * custom text views and the included ItemAiYearbookLoadingBinding. Static inflate and bind helpers
 * build or attach the layout and return the subclass, which fills these fields through the
 * constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiYearbookTaskViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityAiYearbookTaskBinding extends ViewDataBinding {

  /**
   * Every view field is final and non-null; it is set once in the constructor from views the
   * subclass has already located.
   */
  @NonNull
  public final AppCompatImageView ivBtn;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final RelativeLayout llBtn;

  @NonNull
  public final LinearLayoutCompat rlError;

  @NonNull
  public final LinearLayoutCompat rlHead;

  @NonNull
  public final LinearLayoutCompat rlLoading;

  @NonNull
  public final CustomBoldTextView tvBtn;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomBoldTextView tvEmpty;

  @NonNull
  public final CustomBoldTextView tvEnhance;

  @NonNull
  public final CustomTextView tvFailed;

  @NonNull
  public final CustomBoldTextView tvFailedTitle;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * Unlike the plain views, this is a nested binding with its own pending bindings and lifecycle
   * owner, which the subclass invalidates and executes along with this one.
   */
  @NonNull
  public final ItemAiYearbookLoadingBinding vLoading;

  /**
   * Read through getVm; the subclass's setVm stores it and requests a rebind.
   */
  @Bindable
  protected AiYearbookTaskViewModel mVm;

  /**
   * The fifteen view arguments are positional and several share a type, so arguments passed in the
   * wrong order still compile but wire the wrong views to the fields.
   */
  public ActivityAiYearbookTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBtn, AppCompatImageView ivImage,
      LottieAnimationView ivLoading, RelativeLayout llBtn, LinearLayoutCompat rlError,
      LinearLayoutCompat rlHead, LinearLayoutCompat rlLoading, CustomBoldTextView tvBtn,
      CustomTextView tvDesc, CustomBoldTextView tvEmpty, CustomBoldTextView tvEnhance,
      CustomTextView tvFailed, CustomBoldTextView tvFailedTitle, CustomTextView tvTime,
      ItemAiYearbookLoadingBinding vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtn = ivBtn;
    this.ivImage = ivImage;
    this.ivLoading = ivLoading;
    this.llBtn = llBtn;
    this.rlError = rlError;
    this.rlHead = rlHead;
    this.rlLoading = rlLoading;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvEmpty = tvEmpty;
    this.tvEnhance = tvEnhance;
    this.tvFailed = tvFailed;
    this.tvFailedTitle = tvFailedTitle;
    this.tvTime = tvTime;
    this.vLoading = vLoading;
  }

  public abstract void setVm(@Nullable AiYearbookTaskViewModel vm);

  @Nullable
  public AiYearbookTaskViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAiYearbookTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiYearbookTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and, if attachToRoot is true, adds the new tree to root.
    return ViewDataBinding.<ActivityAiYearbookTaskBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiYearbookTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiYearbookTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityAiYearbookTaskBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_task, null, false, component);
  }

  public static ActivityAiYearbookTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiYearbookTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one; the view must be the root of
    // activity_ai_yearbook_task for the cast to hold.
    return (ActivityAiYearbookTaskBinding)bind(component, view, R.layout.activity_ai_yearbook_task);
  }
}
