/*
 * Declares the binding type for the baby gender prediction layout. It exposes the male and female
 * option containers, the predict button area, its image and the root container, along with a
 * bindable view model slot. Static inflate and bind factories create or wrap the view tree and
 * return the matching implementation. Overloads without a component argument pass the default
 * component to the deprecated ones that take it.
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
import com.fenvanix.ai.elnerel.viewModel.PredictionBabyGenderViewModel;

public abstract class ActivityPredictionBabyGenderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBtnImage;

  @NonNull
  public final LinearLayoutCompat llFemale;

  @NonNull
  public final LinearLayoutCompat llMale;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RelativeLayout tvPredict;

  /**
   * Holds the last view model given to setVm, and getVm returns it; it is null until one is set.
   */
  @Bindable
  protected PredictionBabyGenderViewModel mVm;

  /**
   * The subclass passes the root container as main along with the other views it looks up, in this
   * parameter order.
   */
  public ActivityPredictionBabyGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBtnImage, LinearLayoutCompat llFemale,
      LinearLayoutCompat llMale, LinearLayoutCompat main, RelativeLayout tvPredict) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnImage = ivBtnImage;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.main = main;
    this.tvPredict = tvPredict;
  }

  public abstract void setVm(@Nullable PredictionBabyGenderViewModel vm);

  @Nullable
  public PredictionBabyGenderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPredictionBabyGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPredictionBabyGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPredictionBabyGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads go through inflateInternal with the prediction layout id, so
    // the implementation class is chosen from that layout.
    return ViewDataBinding.<ActivityPredictionBabyGenderBinding>inflateInternal(inflater, R.layout.activity_prediction_baby_gender, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPredictionBabyGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPredictionBabyGenderBinding>inflateInternal(inflater, R.layout.activity_prediction_baby_gender, null, false, component);
  }

  public static ActivityPredictionBabyGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPredictionBabyGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails inside the library if the view was not inflated from this layout; otherwise the result
    // is cast to this type.
    return (ActivityPredictionBabyGenderBinding)bind(component, view, R.layout.activity_prediction_baby_gender);
  }
}
