/*
 * Binds the activity_template layout to typed view fields and one TemplateViewModel variable. The
 * static inflate overloads inflate the layout and create the binding in one step, and bind wraps a
 * view that was already inflated from that layout. Every path reaches ViewDataBinding with
 * R.layout.activity_template and uses the default binding component unless the caller passes one.
 * A concrete subclass hands the views to the constructor and implements setVm, whose model getVm
 * reads back from mVm.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.video.TemplateDetailVideo;
import com.fenvanix.ai.elnerel.viewModel.TemplateViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityTemplateBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView coverImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cover_image);
  public final com.fenvanix.ai.elnerel.view.video.MultiSampleVideo videoView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.video_view);
  @NonNull
  public final CustomLoadingView customLoading;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TemplateDetailVideo templateVideo;

  @NonNull
  public final CustomTextView tvGenerate;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Null until setVm stores a model. getVm returns whatever is here, null included.
   */
  @Bindable
  protected TemplateViewModel mVm;

  /**
   * The argument order is fixed by the subclass, which passes the views it receives.
   */
  public ActivityTemplateBinding(Object _bindingComponent, View _root,
      CustomLoadingView customLoading, AppCompatImageView ivImage, LinearLayoutCompat main,
      RecyclerView recyclerView, TemplateDetailVideo templateVideo, CustomTextView tvGenerate,
      CustomBoldTextView tvTitle) {
    // A local field count of zero means the binding registers no observable objects, so no
    // field-change callbacks reach it.
    super(_bindingComponent, _root, 0);
    this.customLoading = customLoading;
    this.ivImage = ivImage;
    this.main = main;
    this.recyclerView = recyclerView;
    this.templateVideo = templateVideo;
    this.tvGenerate = tvGenerate;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable TemplateViewModel vm);

  @Nullable
  public TemplateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters. The result is cast to this type, which holds because the layout id
    // selects a subclass of it.
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout parameters from a
    // container. The caller adds getRoot() to the screen itself.
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, null, false, component);
  }

  public static ActivityTemplateBinding bind(@NonNull View view) {
    // The view must come from activity_template, because the layout id passed below decides which
    // binding class is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while R.layout.activity_template maps to a subclass of this class.
    return (ActivityTemplateBinding)bind(component, view, R.layout.activity_template);
  }
}
