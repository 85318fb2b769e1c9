/*
 * Declares the binding for the activity_ai_yearbook_model layout, which exposes a single
 * FrameLayout named container. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in ViewDataBinding.bind. Each uses this layout's resource id, plus
 * either the caller's component or DataBindingUtil's default.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

public abstract class ActivityAiYearbookModelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount is passed to the superclass unchanged and sets how many observable fields the
   * concrete binding tracks.
   */
  public ActivityAiYearbookModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityAiYearbookModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the component-taking overload, which inflates with no parent
    // and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiYearbookModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiYearbookModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for its root, optionally attaching the
    // root to the given parent.
    return ViewDataBinding.<ActivityAiYearbookModelBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiYearbookModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiYearbookModelBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_model, null, false, component);
  }

  public static ActivityAiYearbookModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiYearbookModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this layout's own resource id.
    return (ActivityAiYearbookModelBinding)bind(component, view, R.layout.activity_ai_yearbook_model);
  }
}
