/*
 * Gives typed access to the views of the activity_prediction_baby_result layout and holds the
 * bindable vm variable for a PredictionBabyResultViewModel. It follows the same pattern as the
 * process binding. The inflate overloads all resolve to inflateInternal with this layout's id, and
 * the default binding component fills in when the caller omits one. The bind overloads wrap an
 * existing view from the same layout. Setting vm and rebinding are left to the abstract setVm,
 * which a concrete subclass implements.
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

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.RoundImageView;
import com.fenvanix.ai.elnerel.viewModel.PredictionBabyResultViewModel;

/**
 * The nine view fields are final and assigned only in the constructor, so callers can hold on to
 * them for as long as the binding lives.
 */
public abstract class ActivityPredictionBabyResultBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoadingView cbLoading;

  @NonNull
  public final RoundImageView ivDad;

  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final RoundImageView ivMom;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivWater;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RelativeLayout rlBottom;

  @Bindable
  protected PredictionBabyResultViewModel mVm;

  /**
   * The order of the parameters is the order the subclass must pass its views in. Mixing up views
   * of the same type, such as ivDad and ivMom or ivSave, ivShare and ivWater, would still compile
   * but would point each field at the wrong view.
   */
  public ActivityPredictionBabyResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomLoadingView cbLoading, RoundImageView ivDad, PhotoView ivImage,
      RoundImageView ivMom, AppCompatImageView ivSave, AppCompatImageView ivShare,
      AppCompatImageView ivWater, LinearLayoutCompat main, RelativeLayout rlBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLoading = cbLoading;
    this.ivDad = ivDad;
    this.ivImage = ivImage;
    this.ivMom = ivMom;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.ivWater = ivWater;
    this.main = main;
    this.rlBottom = rlBottom;
  }

  /**
   * Implementations must store the model in mVm and request a rebind, because getVm returns mVm
   * directly.
   */
  public abstract void setVm(@Nullable PredictionBabyResultViewModel vm);

  @Nullable
  public PredictionBabyResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPredictionBabyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, because that is the parent the new view is
    // added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPredictionBabyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the root view come from no container, the same as
    // passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPredictionBabyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id selects the matching binding class, which makes the narrowing type argument
    // valid.
    return ViewDataBinding.<ActivityPredictionBabyResultBinding>inflateInternal(inflater, R.layout.activity_prediction_baby_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPredictionBabyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and not attached. The caller adds binding.getRoot()
    // where it is needed.
    return ViewDataBinding.<ActivityPredictionBabyResultBinding>inflateInternal(inflater, R.layout.activity_prediction_baby_result, null, false, component);
  }

  /**
   * The view must come from the activity_prediction_baby_result layout, or the fields will not
   * match the views.
   */
  public static ActivityPredictionBabyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPredictionBabyResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds or builds the binding for this view and layout id, and the cast narrows it
    // to this class.
    return (ActivityPredictionBabyResultBinding)bind(component, view, R.layout.activity_prediction_baby_result);
  }
}
