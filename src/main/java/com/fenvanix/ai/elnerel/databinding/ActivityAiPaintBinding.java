/*
 * Exposes the views of the activity_ai_paint layout as final fields and holds the AiPaintViewModel
 * variable. A subclass supplies setVm and the casting constructor. All of the static inflate and
 * bind overloads lead to ViewDataBinding.inflateInternal or bind with R.layout.activity_ai_paint.
 * They use DataBindingUtil's default component when the caller gives none.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiPaintViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomEditTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityAiPaintBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextView etContent;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RelativeLayout llSubmit;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final CustomTextView tvAdsTitle;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Written only by the subclass's setVm and read back by getVm. It stays null until a view model
   * is set.
   */
  @Bindable
  protected AiPaintViewModel mVm;

  /**
   * Each view argument is assigned once to its final field, so a subclass must pass them in
   * exactly this parameter order.
   */
  public ActivityAiPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextView etContent, FrameLayout flAds, AppCompatImageView ivBack,
      LinearLayoutCompat llBottom, RelativeLayout llSubmit, NestedScrollView nsv,
      RecyclerView recyclerView, RelativeLayout rlBottom, CustomTextView tvAdsTitle,
      CustomBoldTextView tvTitle) {
    // The local field count tells the base class how many observed fields the subclass will report
    // through onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flAds = flAds;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llSubmit = llSubmit;
    this.nsv = nsv;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.tvAdsTitle = tvAdsTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable AiPaintViewModel vm);

  @Nullable
  public AiPaintViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAiPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with a parent and the default component; attachToRoot decides whether the new view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the layout's root params unresolved until the
    // view is placed in a container.
    return ViewDataBinding.<ActivityAiPaintBinding>inflateInternal(inflater, R.layout.activity_ai_paint, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well as being returned in
    // the binding.
    return ViewDataBinding.<ActivityAiPaintBinding>inflateInternal(inflater, R.layout.activity_ai_paint, root, attachToRoot, component);
  }

  public static ActivityAiPaintBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_ai_paint.
    return (ActivityAiPaintBinding)bind(component, view, R.layout.activity_ai_paint);
  }
}
