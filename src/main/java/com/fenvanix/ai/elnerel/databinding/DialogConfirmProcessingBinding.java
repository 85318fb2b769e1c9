/*
 * Gives typed references to the eight views that carry ids in the dialog_confirm_processing
 * layout, so callers reach the close and thumbnail images, the content and tips containers, the
 * tips text, the tvApply and tvUpdate layouts and the spacer without lookups. Every static inflate
 * and bind factory ends in the data binding runtime, which builds the concrete subclass and passes
 * the matched views to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * Abstract, so the runtime supplies the implementation that finds the views and runs bindings.
 */
public abstract class DialogConfirmProcessingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llTips;

  @NonNull
  public final RelativeLayout tvApply;

  @NonNull
  public final CustomTextView tvTips;

  @NonNull
  public final RelativeLayout tvUpdate;

  @NonNull
  public final View vSpace;

  /**
   * Each view is stored exactly as passed. The caller must supply them in this parameter order,
   * and _localFieldCount is the number of observable fields the base class will track.
   */
  public DialogConfirmProcessingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, AppCompatImageView ivThumb,
      LinearLayoutCompat llContent, LinearLayoutCompat llTips, RelativeLayout tvApply,
      CustomTextView tvTips, RelativeLayout tvUpdate, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivThumb = ivThumb;
    this.llContent = llContent;
    this.llTips = llTips;
    this.tvApply = tvApply;
    this.tvTips = tvTips;
    this.tvUpdate = tvUpdate;
    this.vSpace = vSpace;
  }

  @NonNull
  public static DialogConfirmProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With a non-null root, the root's layout params apply
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and binds it in one step, and the component may be null.
    return ViewDataBinding.<DialogConfirmProcessingBinding>inflateInternal(inflater, R.layout.dialog_confirm_processing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view is never attached.
    return ViewDataBinding.<DialogConfirmProcessingBinding>inflateInternal(inflater, R.layout.dialog_confirm_processing, null, false, component);
  }

  public static DialogConfirmProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmProcessingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (DialogConfirmProcessingBinding)bind(component, view, R.layout.dialog_confirm_processing);
  }
}
