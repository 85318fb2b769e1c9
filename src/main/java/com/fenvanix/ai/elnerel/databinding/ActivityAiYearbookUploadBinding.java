/*
 * Typed binding for the activity_ai_yearbook_upload layout. It holds the loading view, next arrow,
 * upload row, list, button text and the included loading layout's own binding as final fields,
 * plus a bindable view model. The static inflate overloads build a new view tree from the layout,
 * and the bind overloads wrap a tree that is already inflated. Each variant without a component
 * passes DataBindingUtil's default component to its component variant, which does the work.
 * Subclass constructors hand over the views they have already located, and the concrete setVm
 * decides how a new view model reaches the bound views.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.AiYearbookUploadViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.MaxRecyclerView;

public abstract class ActivityAiYearbookUploadBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoadingView cbLoading;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final RelativeLayout llUpload;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final CustomBoldTextView tvBtn;

  /**
   * This is the binding of the included loading layout, not a plain view, so that layout's own
   * views and bindings are reached through it.
   */
  @NonNull
  public final ItemAiYearbookLoadingBinding vLoading;

  /**
   * Holds the last model passed to setVm and is what getVm returns; it is null until a model is
   * set.
   */
  @Bindable
  protected AiYearbookUploadViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable sources this binding tracks. The
   * view arguments arrive already cast by the subclass.
   */
  public ActivityAiYearbookUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLoadingView cbLoading, AppCompatImageView ivNext, RelativeLayout llUpload,
      MaxRecyclerView recyclerView, CustomBoldTextView tvBtn, ItemAiYearbookLoadingBinding vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLoading = cbLoading;
    this.ivNext = ivNext;
    this.llUpload = llUpload;
    this.recyclerView = recyclerView;
    this.tvBtn = tvBtn;
    this.vLoading = vLoading;
  }

  public abstract void setVm(@Nullable AiYearbookUploadViewModel vm);

  @Nullable
  public AiYearbookUploadViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAiYearbookUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiYearbookUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiYearbookUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiYearbookUploadBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_upload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiYearbookUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiYearbookUploadBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_upload, null, false, component);
  }

  public static ActivityAiYearbookUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiYearbookUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of an
    // activity_ai_yearbook_upload inflation.
    return (ActivityAiYearbookUploadBinding)bind(component, view, R.layout.activity_ai_yearbook_upload);
  }
}
