/*
 * Typed binding for the activity_batch_image layout. It holds the ad container, main container,
 * list, count texts, title and vip text as final fields, alongside a bindable batch view model.
 * The constructor tells the base class there are no observable local fields and fills each field
 * from its arguments, with tvSelectedCount set to the same object given as tvCount. The inflate
 * and bind overloads without a component forward to their component variants with
 * DataBindingUtil's default component, and those variants do the actual inflation or binding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.BatchImageViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * Binding for activity_batch_image: six views plus a vm variable.
 */
public abstract class ActivityBatchImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvCount;

  /**
   * This is not a separate view but the same reference as tvCount, so a text or visibility change
   * made through either field shows on that one widget.
   */
  public final CustomTextView tvSelectedCount;

  @NonNull
  public final CustomBoldTextView tvVip;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Set by the concrete setVm and returned by getVm; it is null until a model is set.
   */
  @Bindable
  protected BatchImageViewModel mVm;

  public ActivityBatchImageBinding(Object _bindingComponent, View _root, FrameLayout flAds,
      LinearLayoutCompat main, RecyclerView recyclerView, CustomTextView tvCount,
      CustomBoldTextView tvTitle, CustomBoldTextView tvVip) {
    // Zero tells the base class that this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.flAds = flAds;
    this.main = main;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvSelectedCount = this.tvCount;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  public abstract void setVm(@Nullable BatchImageViewModel vm);

  @Nullable
  public BatchImageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBatchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBatchImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent container, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchImageBinding>inflateInternal(inflater, R.layout.activity_batch_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBatchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchImageBinding>inflateInternal(inflater, R.layout.activity_batch_image, null, false, component);
  }

  public static ActivityBatchImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of an activity_batch_image
    // inflation.
    return (ActivityBatchImageBinding)bind(component, view, R.layout.activity_batch_image);
  }
}
