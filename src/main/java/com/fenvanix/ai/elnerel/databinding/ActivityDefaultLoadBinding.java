/*
 * Binding for the activity_default_load layout, which exposes no view fields and no model
 * variable. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those hand the layout id to
 * ViewDataBinding.inflateInternal. bind attaches to a view already inflated from this layout and
 * casts the result.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

public abstract class ActivityDefaultLoadBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes straight to the library base, which sizes its table of watched fields
   * from it.
   */
  public ActivityDefaultLoadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDefaultLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDefaultLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null; otherwise the inflated root is returned
    // unattached.
    return ViewDataBinding.<ActivityDefaultLoadBinding>inflateInternal(inflater, R.layout.activity_default_load, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefaultLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDefaultLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root takes no layout params from a container.
    return ViewDataBinding.<ActivityDefaultLoadBinding>inflateInternal(inflater, R.layout.activity_default_load, null, false, component);
  }

  public static ActivityDefaultLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_default_load layout.
    return (ActivityDefaultLoadBinding)bind(component, view, R.layout.activity_default_load);
  }
}
