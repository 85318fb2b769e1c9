/*
 * Gives typed access to the views of the activity_ai_yearbook_confirm_model layout, including the
 * binding of its included loading layout, and holds the view model the layout binds to. The static
 * inflate and bind entry points all pass this layout's id to the data binding library, which
 * builds the concrete subclass. The subclass fills the final fields through the constructor and
 * implements setVm, and getVm reads the shared mVm field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.AiYearbookConfirmModelViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityAiYearbookConfirmModelBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoadingView cbInfoLoading;

  @NonNull
  public final CustomLoadingView cbLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivVipLogo;

  @NonNull
  public final ShadowLayout llShadow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout tvContinue;

  @NonNull
  public final CustomBoldTextView tvNormalPrice;

  @NonNull
  public final CustomTextView tvTips;

  /**
   * Unlike the other fields this is the binding of an included layout, not a view, so its own
   * views are reached through it.
   */
  @NonNull
  public final ItemAiYearbookLoadingBinding vLoading;

  /**
   * Null until the subclass's setVm stores a model, and getVm returns the last value stored, null
   * included.
   */
  @Bindable
  protected AiYearbookConfirmModelViewModel mVm;

  /**
   * The ivBtnImage argument is stored in the ivClose field, so that field holds whatever view the
   * subclass passes in that position. All arguments except _bindingComponent are expected
   * non-null, because the fields are final and annotated that way.
   */
  public ActivityAiYearbookConfirmModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomLoadingView cbInfoLoading, CustomLoadingView cbLoading,
      AppCompatImageView ivBtnImage, AppCompatImageView ivImage, AppCompatImageView ivVipLogo,
      ShadowLayout llShadow, RecyclerView recyclerView, RelativeLayout tvContinue,
      CustomBoldTextView tvNormalPrice, CustomTextView tvTips, ItemAiYearbookLoadingBinding vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInfoLoading = cbInfoLoading;
    this.cbLoading = cbLoading;
    this.ivClose = ivBtnImage;
    this.ivImage = ivImage;
    this.ivVipLogo = ivVipLogo;
    this.llShadow = llShadow;
    this.recyclerView = recyclerView;
    this.tvContinue = tvContinue;
    this.tvNormalPrice = tvNormalPrice;
    this.tvTips = tvTips;
    this.vLoading = vLoading;
  }

  public abstract void setVm(@Nullable AiYearbookConfirmModelViewModel vm);

  @Nullable
  public AiYearbookConfirmModelViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAiYearbookConfirmModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiYearbookConfirmModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiYearbookConfirmModelBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_confirm_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiYearbookConfirmModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiYearbookConfirmModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiYearbookConfirmModelBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_confirm_model, null, false, component);
  }

  public static ActivityAiYearbookConfirmModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiYearbookConfirmModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast to this type, so the view must be the root of an
    // activity_ai_yearbook_confirm_model layout.
    return (ActivityAiYearbookConfirmModelBinding)bind(component, view, R.layout.activity_ai_yearbook_confirm_model);
  }
}
