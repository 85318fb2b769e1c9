/*
 * Binds the activity_ai_eraser_detail layout to an AiEraserDetailViewModel held in mVm. getVm
 * reads mVm, and the concrete subclass writes it through setVm. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id; the forms without a component argument pass
 * in DataBindingUtil.getDefaultComponent() first. bind wraps a view already inflated from this
 * layout. No view beyond the root is exposed as a field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiEraserDetailViewModel;

public abstract class ActivityAiEraserDetailBinding extends ViewDataBinding {
  /**
   * Stays null until setVm stores a model, so getVm may return null.
   */
  @Bindable
  protected AiEraserDetailViewModel mVm;

  public ActivityAiEraserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable AiEraserDetailViewModel vm);

  @Nullable
  public AiEraserDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAiEraserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiEraserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null; with a null root the inflated tree
    // comes back unattached.
    return ViewDataBinding.<ActivityAiEraserDetailBinding>inflateInternal(inflater, R.layout.activity_ai_eraser_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiEraserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiEraserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false means the root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityAiEraserDetailBinding>inflateInternal(inflater, R.layout.activity_ai_eraser_detail, null, false, component);
  }

  public static ActivityAiEraserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiEraserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_ai_eraser_detail layout; the library's result is cast
    // to this class.
    return (ActivityAiEraserDetailBinding)bind(component, view, R.layout.activity_ai_eraser_detail);
  }
}
