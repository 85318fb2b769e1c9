/*
 * Binds the views of the dialog_group_photos_rule layout to typed fields: a close icon, a content
 * container, a bold button label and the binding of a nested description layout. Every bind and
 * inflate overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. Those counterparts hand the layout id to the ViewDataBinding base, which
 * builds the instance, and cast the result to this type.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class DialogGroupPhotosRuleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final CustomBoldTextView tvBtn;

  /**
   * Nested binding for the included description layout, so that layout's views are reached through
   * this object, not as fields here.
   */
  @NonNull
  public final DialogAiYearbookDescBinding vContent;

  public DialogGroupPhotosRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, LinearLayoutCompat llContent,
      CustomBoldTextView tvBtn, DialogAiYearbookDescBinding vContent) {
    // The local field count goes to the base class, which sizes its tracking of observable
    // variables from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvBtn = tvBtn;
    this.vContent = vContent;
  }

  public static DialogGroupPhotosRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGroupPhotosRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupPhotosRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of dialog_group_photos_rule; the cast relies on that
    // layout id.
    return (DialogGroupPhotosRuleBinding)bind(component, view, R.layout.dialog_group_photos_rule);
  }

  @Deprecated
  @NonNull
  public static DialogGroupPhotosRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGroupPhotosRuleBinding)inflateInternal(inflater, R.layout.dialog_group_photos_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupPhotosRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupPhotosRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (DialogGroupPhotosRuleBinding)inflateInternal(inflater, R.layout.dialog_group_photos_rule, null, false, component);
  }
}
