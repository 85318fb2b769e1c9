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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.GradientTextView;
import com.fenvanix.ai.elnerel.viewModel.BatchImageViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * Binding for activity_batch_image: eleven views with ids plus a vm variable.
 */
public abstract class ActivityBatchImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final AppCompatImageView ivBtnImage;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * main is the layout root and is slot 0 in the subclass. The other fields come from id lookups.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Whatever the name suggests, this field is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout tvContinue;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final GradientTextView tvVip;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * The subclass only stores this value; no view in this layout reads it.
   */
  @Bindable
  protected BatchImageViewModel mVm;

  /**
   * Only stores the views passed in, so argument order must match the subclass call exactly.
   */
  public ActivityBatchImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAds, AppCompatImageView ivBtnImage, AppCompatImageView ivFinish,
      LinearLayoutCompat llBottom, LinearLayoutCompat llTitle, LinearLayoutCompat main,
      RecyclerView recyclerView, RelativeLayout tvContinue, CustomTextView tvCount,
      GradientTextView tvPro, CustomBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAds = flAds;
    this.ivBtnImage = ivBtnImage;
    this.ivFinish = ivFinish;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
    this.main = main;
    this.recyclerView = recyclerView;
    this.tvContinue = tvContinue;
    this.tvCount = tvCount;
    this.tvVip = tvPro;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation keeps the reference and does not schedule a rebind.
   */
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

  /**
   * Inflated with no parent, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityBatchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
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
    // The cast relies on the view having been inflated from activity_batch_image.
    return (ActivityBatchImageBinding)bind(component, view, R.layout.activity_batch_image);
  }
}
