/*
 * Gives typed access to the activity_ai_filter_select layout, holding its five views with ids and
 * a bindable slot for the select view model. The static inflate and bind methods send the layout
 * id to the data binding library and return a concrete subclass, which fills the views through the
 * constructor and implements setVm. The forms without a component argument use DataBindingUtil's
 * default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.ImageSelectView;
import com.fenvanix.ai.elnerel.viewModel.AiFilterSelectViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

/**
 * AI滤镜选择
 */
public abstract class ActivityAiFilterSelectBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and assigned once in the constructor, whose parameters run in
   * alphabetical order of the field names.
   */
  @NonNull
  public final AppCompatImageView ivDemoBig;

  @NonNull
  public final LinearLayoutCompat llBack;

  @NonNull
  public final RelativeLayout rlBottomSheet;

  @NonNull
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final ImageSelectView vImageSelect;

  /**
   * Null until setVm is called; getVm returns it unchanged.
   */
  @Bindable
  protected AiFilterSelectViewModel mVm;

  public ActivityAiFilterSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDemoBig, LinearLayoutCompat llBack,
      RelativeLayout rlBottomSheet, CustomBoldTextView tvTitle, ImageSelectView vImageSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDemoBig = ivDemoBig;
    this.llBack = llBack;
    this.rlBottomSheet = rlBottomSheet;
    this.tvTitle = tvTitle;
    this.vImageSelect = vImageSelect;
  }

  public abstract void setVm(@Nullable AiFilterSelectViewModel vm);

  @Nullable
  public AiFilterSelectViewModel getVm() {
    return mVm;
  }

  /**
   * Chains to the two-argument form with the default component, giving a root with no parent.
   */
  @NonNull
  public static ActivityAiFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the new root to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityAiFilterSelectBinding>inflateInternal(inflater, R.layout.activity_ai_filter_select, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiFilterSelectBinding>inflateInternal(inflater, R.layout.activity_ai_filter_select, null, false, component);
  }

  /**
   * Expects the root of a view already inflated from activity_ai_filter_select.
   */
  public static ActivityAiFilterSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiFilterSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result for this layout id is cast to this type.
    return (ActivityAiFilterSelectBinding)bind(component, view, R.layout.activity_ai_filter_select);
  }
}
