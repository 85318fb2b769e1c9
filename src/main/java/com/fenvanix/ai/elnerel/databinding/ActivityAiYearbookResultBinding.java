/*
 * Declares the binding for the activity_ai_yearbook_result layout: a CustomLoadingView, a nested
 * title-bar binding, a RecyclerView and a bindable view-model property. The static inflate and
 * bind overloads pass this layout's resource id, plus the caller's or the default component, to
 * ViewDataBinding. setVm is left abstract, so the concrete binding decides how a new model marks
 * views dirty and updates them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.AiYearbookResultViewModel;

public abstract class ActivityAiYearbookResultBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoadingView customLoading;

  @NonNull
  public final LayoutDetailTitleBinding llHead;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected AiYearbookResultViewModel mVm;

  /**
   * Stores the views that the concrete binding has already cast from its bindings array.
   * _localFieldCount is passed on to the superclass to size its observed-field tracking.
   */
  public ActivityAiYearbookResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomLoadingView customLoading, LayoutDetailTitleBinding llHead,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customLoading = customLoading;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityAiYearbookResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiYearbookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiYearbookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the result layout and returns the binding created for its root, attaching it to the
    // parent when asked.
    return ViewDataBinding.<ActivityAiYearbookResultBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiYearbookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiYearbookResultBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_result, null, false, component);
  }

  public static ActivityAiYearbookResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiYearbookResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding is looked up using this layout's own resource id.
    return (ActivityAiYearbookResultBinding)bind(component, view, R.layout.activity_ai_yearbook_result);
  }

  /**
   * Returns null until setVm has been called with a model.
   */
  @Nullable
  public AiYearbookResultViewModel getVm() {
    return mVm;
  }

  /**
   * The concrete binding stores the model in mVm and schedules the view updates that depend on it.
   */
  public abstract void setVm(@Nullable AiYearbookResultViewModel vm);
}
