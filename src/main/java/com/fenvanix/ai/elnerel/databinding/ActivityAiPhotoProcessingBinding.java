/*
 * Exposes the views of the activity_ai_photo_processing layout as typed final fields, among them a
 * Lottie animation view, several LinearLayoutCompat containers and text views, along with a
 * bindable view model slot. The static inflate and bind methods fill in DataBindingUtil's default
 * component when it is absent and pass this layout's id to ViewDataBinding. Writing the view model
 * and any rebinding depend on the concrete subclass's setVm.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiPhotoProcessingViewModel;
import com.fenvanix.libMvvm.view.MyBoldTextView;

/**
 * Abstract because setVm has no body here; inflate and bind return the concrete subclass.
 */
public abstract class ActivityAiPhotoProcessingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBtn;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * ivLoading is a LottieAnimationView rather than an ImageView, so animation calls are available
   * on it directly.
   */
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
  public final MyBoldTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final MyBoldTextView tvEmpty;

  @NonNull
  public final MyBoldTextView tvEnhance;

  @NonNull
  public final AppCompatTextView tvFailed;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Stays null until a subclass's setVm assigns it.
   */
  @Bindable
  protected AiPhotoProcessingViewModel mVm;

  /**
   * The thirteen view arguments are assigned one to one to the fields, so their order must match
   * what the subclass passes.
   */
  public ActivityAiPhotoProcessingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBtn, AppCompatImageView ivImage,
      LottieAnimationView ivLoading, RelativeLayout llBtn, LinearLayoutCompat rlError,
      LinearLayoutCompat rlHead, LinearLayoutCompat rlLoading, MyBoldTextView tvBtn,
      AppCompatTextView tvDesc, MyBoldTextView tvEmpty, MyBoldTextView tvEnhance,
      AppCompatTextView tvFailed, AppCompatTextView tvTime) {
    // The local field count tells ViewDataBinding how many observable fields to track.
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
    this.tvTime = tvTime;
  }

  /**
   * Implementations are expected to assign mVm and request a rebind.
   */
  public abstract void setVm(@Nullable AiPhotoProcessingViewModel vm);

  /**
   * Returns the most recently set view model, or null.
   */
  @Nullable
  public AiPhotoProcessingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAiPhotoProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the root and attachToRoot arguments follow the usual
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiPhotoProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPhotoProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the layout's root params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityAiPhotoProcessingBinding>inflateInternal(inflater, R.layout.activity_ai_photo_processing, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiPhotoProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths for this layout reach inflateInternal here or in the overload above, each
    // with R.layout.activity_ai_photo_processing.
    return ViewDataBinding.<ActivityAiPhotoProcessingBinding>inflateInternal(inflater, R.layout.activity_ai_photo_processing, root, attachToRoot, component);
  }

  public static ActivityAiPhotoProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPhotoProcessingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // activity_ai_photo_processing.
    return (ActivityAiPhotoProcessingBinding)bind(component, view, R.layout.activity_ai_photo_processing);
  }
}
