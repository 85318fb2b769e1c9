/*
 * Holds typed references to the three views of the activity_ai_paint_create layout, plus a
 * bindable AiPaintCreateViewModel slot, and offers static inflate and bind entry points for that
 * layout. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads. Those hand R.layout.activity_ai_paint_create to ViewDataBinding's
 * inflateInternal or bind, which return a concrete subclass whose constructor fills the final view
 * fields. setVm is abstract, so the subclass decides how a model is stored; getVm only reads the
 * shared mVm field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiPaintCreateViewModel;

public abstract class ActivityAiPaintCreateBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final LinearLayoutCompat llLoading;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Written only by the subclass's setVm and returned unchanged by getVm, so it stays null until a
   * model is set.
   */
  @Bindable
  protected AiPaintCreateViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments must be the views
   * already found in the inflated layout, since the fields are final and set only here.
   */
  public ActivityAiPaintCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivLoading, LinearLayoutCompat llLoading, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.llLoading = llLoading;
    this.tvTips = tvTips;
  }

  public abstract void setVm(@Nullable AiPaintCreateViewModel vm);

  @Nullable
  public AiPaintCreateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAiPaintCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiPaintCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiPaintCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument tells inflateInternal which binding type to return for this
    // layout id.
    return ViewDataBinding.<ActivityAiPaintCreateBinding>inflateInternal(inflater, R.layout.activity_ai_paint_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiPaintCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached from any view group.
    return ViewDataBinding.<ActivityAiPaintCreateBinding>inflateInternal(inflater, R.layout.activity_ai_paint_create, null, false, component);
  }

  public static ActivityAiPaintCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPaintCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type for the view; the cast assumes the view was inflated
    // from activity_ai_paint_create.
    return (ActivityAiPaintCreateBinding)bind(component, view, R.layout.activity_ai_paint_create);
  }
}
