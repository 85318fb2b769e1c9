/*
 * Gives typed access to the views of the activity_ai_group_photo_model layout (a loading view and
 * two RecyclerViews) and holds the AiGroupPhotoModelViewModel bound to it. The static inflate and
 * bind methods build an instance either by inflating that layout or by wrapping a view tree
 * already inflated from it. The concrete subclass ActivityAiGroupPhotoModelBindingImpl supplies
 * setVm and the rebinding logic. Callers get the binding from a factory, then set the view model,
 * and read views through the public final fields.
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
import com.fenvanix.ai.elnerel.viewModel.AiGroupPhotoModelViewModel;

public abstract class ActivityAiGroupPhotoModelBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoadingView cbLoading;

  @NonNull
  public final RecyclerView recyclerTab;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Last view model passed to setVm; it is null until one is set, and getVm returns it as is.
   */
  @Bindable
  protected AiGroupPhotoModelViewModel mVm;

  /**
   * The subclass constructor resolves each view from the layout and chooses the local field count
   * handed to the base class.
   */
  public ActivityAiGroupPhotoModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomLoadingView cbLoading, RecyclerView recyclerTab,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLoading = cbLoading;
    this.recyclerTab = recyclerTab;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable AiGroupPhotoModelViewModel vm);

  @Nullable
  public AiGroupPhotoModelViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAiGroupPhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers who never install a
    // DataBindingComponent get the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiGroupPhotoModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiGroupPhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiGroupPhotoModelBinding>inflateInternal(inflater, R.layout.activity_ai_group_photo_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiGroupPhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiGroupPhotoModelBinding>inflateInternal(inflater, R.layout.activity_ai_group_photo_model, null, false, component);
  }

  /**
   * The view must come from inflating activity_ai_group_photo_model, because the two-argument form
   * casts the result to this type for that layout id.
   */
  public static ActivityAiGroupPhotoModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiGroupPhotoModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAiGroupPhotoModelBinding)bind(component, view, R.layout.activity_ai_group_photo_model);
  }
}
