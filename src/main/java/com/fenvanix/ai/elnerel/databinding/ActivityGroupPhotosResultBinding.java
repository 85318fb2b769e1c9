/*
 * Binds the group-photos result layout to typed fields for six of its views and to an optional
 * view model. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_group_photos_result. The overloads without a component argument pass
 * DataBindingUtil's default component. bind attaches to a view that already holds that layout. A
 * subclass supplies setVm, which stores the model that getVm returns.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.AiGroupPhotosResultViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class ActivityGroupPhotosResultBinding extends ViewDataBinding {
  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final CustomLoadingView customLoading;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final CustomTextView tvTips;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only through the subclass's setVm, so getVm returns null until a model has been set.
   */
  @Bindable
  protected AiGroupPhotosResultViewModel mVm;

  public ActivityGroupPhotosResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardStackView cardStackView, CustomLoadingView customLoading, AppCompatImageView ivDelete,
      AppCompatImageView ivDownload, CustomTextView tvTips, ViewPager2 viewPager) {
    // _localFieldCount tells the base class how many observable fields this binding tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStackView = cardStackView;
    this.customLoading = customLoading;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.tvTips = tvTips;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable AiGroupPhotosResultViewModel vm);

  @Nullable
  public AiGroupPhotosResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGroupPhotosResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupPhotosResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupPhotosResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root is created detached and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ActivityGroupPhotosResultBinding>inflateInternal(inflater, R.layout.activity_group_photos_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupPhotosResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only uses root, if given, to build
    // layout params.
    return ViewDataBinding.<ActivityGroupPhotosResultBinding>inflateInternal(inflater, R.layout.activity_group_photos_result, root, attachToRoot, component);
  }

  public static ActivityGroupPhotosResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupPhotosResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is keyed on this layout id, so the view passed
    // in must be the root of that layout.
    return (ActivityGroupPhotosResultBinding)bind(component, view, R.layout.activity_group_photos_result);
  }
}
