/*
 * Gives typed access to the button and the custom image view of the activity_face_detector layout.
 * Each static inflate and bind factory passes R.layout.activity_face_detector to the data binding
 * runtime, which builds the concrete subclass and hands it the two views. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CustomImageView;

public abstract class ActivityFaceDetectorBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final CustomImageView ivImage;

  /**
   * Stores the two views as given; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityFaceDetectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn, CustomImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivImage = ivImage;
  }

  /**
   * Wraps an existing view rather than inflating, with the default component.
   */
  public static ActivityFaceDetectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaceDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceDetectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this type.
    return (ActivityFaceDetectorBinding)bind(component, view, R.layout.activity_face_detector);
  }

  @Deprecated
  @NonNull
  public static ActivityFaceDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return (ActivityFaceDetectorBinding)inflateInternal(inflater, R.layout.activity_face_detector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the result is detached and has no layout params from a
    // parent.
    return (ActivityFaceDetectorBinding)inflateInternal(inflater, R.layout.activity_face_detector, null, false, component);
  }
}
