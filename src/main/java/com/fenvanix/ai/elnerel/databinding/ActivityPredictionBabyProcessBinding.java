/*
 * Gives typed access to the views of the activity_prediction_baby_process layout and holds the
 * bindable vm variable, on top of the data binding library's ViewDataBinding. Every inflate
 * overload ends in inflateInternal with this layout's id, and the default binding component is
 * used when the caller passes none. The bind overloads wrap a view that was already inflated from
 * the same layout. setVm is abstract, so the concrete subclass decides how assigning a view model
 * marks the binding dirty and schedules a rebind.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.GradientColorScrollView;
import com.fenvanix.ai.elnerel.viewModel.PredictionBabyProcessViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * Callers reach the views through the final fields, which are set once in the constructor and
 * never reassigned, so each field points at the same view for the binding's whole life.
 */
public abstract class ActivityPredictionBabyProcessBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final CustomTextView tvProcessState;

  @NonNull
  public final CustomTextView tvTips;

  @NonNull
  public final GradientColorScrollView vColor;

  @Bindable
  protected PredictionBabyProcessViewModel mVm;

  /**
   * The views arrive already located in the inflated tree, and this constructor only stores them.
   * _localFieldCount is the number of observable fields the binding will watch.
   */
  public ActivityPredictionBabyProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView ivLoading, LinearLayoutCompat main,
      ProgressBar pbBar, CustomTextView tvProcessState, CustomTextView tvTips,
      GradientColorScrollView vColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.main = main;
    this.pbBar = pbBar;
    this.tvProcessState = tvProcessState;
    this.tvTips = tvTips;
    this.vColor = vColor;
  }

  /**
   * The subclass implementation must store the model in mVm and request a rebind, or the UI will
   * not pick up the new model.
   */
  public abstract void setVm(@Nullable PredictionBabyProcessViewModel vm);

  @Nullable
  public PredictionBabyProcessViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPredictionBabyProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false gives a detached view whose layout params do not come
    // from any parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPredictionBabyProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the result is the same as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPredictionBabyProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast through the type argument holds because this layout id maps to this binding class.
    return ViewDataBinding.<ActivityPredictionBabyProcessBinding>inflateInternal(inflater, R.layout.activity_prediction_baby_process, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPredictionBabyProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPredictionBabyProcessBinding>inflateInternal(inflater, R.layout.activity_prediction_baby_process, null, false, component);
  }

  /**
   * The view must be the root of an activity_prediction_baby_process layout. Passing a view from
   * another layout gives a binding whose fields do not match.
   */
  public static ActivityPredictionBabyProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPredictionBabyProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id and view, and the cast narrows the
    // general result to this class.
    return (ActivityPredictionBabyProcessBinding)bind(component, view, R.layout.activity_prediction_baby_process);
  }
}
