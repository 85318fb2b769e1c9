/*
 * Holds typed references to the views of the crop result layout and provides the ways to obtain a
 * binding for it. Callers either inflate the layout through an inflate overload, which leaves view
 * creation to the data binding library, or bind a view that is already inflated. Each overload
 * without a component argument fills in the library's default component and forwards to the
 * overload that takes one. The view fields are final and set once by the subclass constructor, so
 * they stay fixed for the binding's life.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;

public abstract class ActivityCropResultBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoadingView customLoading;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final LinearLayoutCompat rlBottom;

  /**
   * Stores the views that the subclass has already located. The superclass receives the component,
   * the root view and the number of observed local fields.
   */
  public ActivityCropResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLoadingView customLoading, AppCompatImageView ivCheck, AppCompatImageView ivClose,
      AppCompatImageView ivImage, RecyclerView recyclerMenu, LinearLayoutCompat rlBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customLoading = customLoading;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.recyclerMenu = recyclerMenu;
    this.rlBottom = rlBottom;
  }

  @NonNull
  public static ActivityCropResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attachToRoot, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityCropResultBinding>inflateInternal(inflater, R.layout.activity_crop_result, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCropResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root. When
    // root is null, nothing is attached.
    return ViewDataBinding.<ActivityCropResultBinding>inflateInternal(inflater, R.layout.activity_crop_result, root, attachToRoot, bindingComponent);
  }

  public static ActivityCropResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the library returning the binding for this layout id, so the view must be
    // the root of that layout.
    return (ActivityCropResultBinding)bind(bindingComponent, view, R.layout.activity_crop_result);
  }
}
