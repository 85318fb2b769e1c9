/*
 * Gives typed access to the activity_ai_photo_model layout, whose only id-bound view exposed here
 * is a RecyclerView, and holds the bindable view model that its subclass sets. The static inflate
 * and bind methods resolve the default DataBindingUtil component when none is given and route to
 * ViewDataBinding with this layout's id.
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
import com.fenvanix.ai.elnerel.viewModel.AiPhotoModelViewModel;

public abstract class ActivityAiPhotoModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through the subclass's setVm; getVm returns it unchanged.
   */
  @Bindable
  protected AiPhotoModelViewModel mVm;

  public ActivityAiPhotoModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations mark the binding dirty and schedule a rebind instead of touching views
   * directly.
   */
  public abstract void setVm(@Nullable AiPhotoModelViewModel vm);

  @Nullable
  public AiPhotoModelViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAiPhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiPhotoModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; resolves the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view gets no parent layout params.
    return ViewDataBinding.<ActivityAiPhotoModelBinding>inflateInternal(inflater, R.layout.activity_ai_photo_model, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiPhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPhotoModelBinding>inflateInternal(inflater, R.layout.activity_ai_photo_model, root, attachToRoot, component);
  }

  public static ActivityAiPhotoModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPhotoModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_ai_photo_model, or the cast will not hold.
    return (ActivityAiPhotoModelBinding)bind(component, view, R.layout.activity_ai_photo_model);
  }
}
