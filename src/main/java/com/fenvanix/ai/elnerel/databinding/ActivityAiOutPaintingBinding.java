/*
 * Gives typed access to the views of activity_ai_out_painting and holds the AiOutPaintingViewModel
 * bound to it. Its final fields refer to image views, a PhotoView, a BubbleSeekBar, two
 * RecyclerViews, linear and relative layouts, text views and a loading view, plus the binding of
 * an included LayoutAiTitleBinding. Static inflate and bind methods build an instance from that
 * layout, either by inflating it or by wrapping an existing view tree. A concrete subclass
 * supplies setVm. Callers obtain the binding from a factory, set the view model, then work with
 * the views through the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.seekbar.BubbleSeekBar;
import com.fenvanix.ai.elnerel.viewModel.AiOutPaintingViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityAiOutPaintingBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoadingView cbLoading;

  @NonNull
  public final AppCompatImageView ivBad;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDash;

  @NonNull
  public final AppCompatImageView ivGood;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Typed as the app's PhotoView, so callers can use its own methods without casting.
   */
  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final AppCompatImageView ivPointLeft;

  @NonNull
  public final AppCompatImageView ivPointRight;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayoutCompat llFree;

  @NonNull
  public final LinearLayoutCompat llLoading;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final LinearLayoutCompat llScale;

  /**
   * The binding of an included layout rather than a view, so the views inside that layout are
   * reached through it.
   */
  @NonNull
  public final LayoutAiTitleBinding llTitleBar;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBgImage;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlEdge;

  /**
   * Typed as the app's BubbleSeekBar rather than a platform SeekBar.
   */
  @NonNull
  public final BubbleSeekBar seekBar;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomBoldTextView tvStart;

  @NonNull
  public final CustomTextView tvTips;

  /**
   * Set through the subclass's setVm; getVm returns it unchanged, and it is null before any call.
   */
  @Bindable
  protected AiOutPaintingViewModel mVm;

  /**
   * Every argument is stored as given. The order must match what the subclass constructor passes,
   * because many parameters share a type, such as the AppCompatImageView and LinearLayoutCompat
   * runs, and a swap would still compile.
   */
  public ActivityAiOutPaintingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomLoadingView cbLoading, AppCompatImageView ivBad,
      AppCompatImageView ivBg, AppCompatImageView ivDash, AppCompatImageView ivGood,
      AppCompatImageView ivImage, PhotoView ivPhoto, AppCompatImageView ivPointLeft,
      AppCompatImageView ivPointRight, AppCompatImageView ivSwitch, LinearLayoutCompat llBottom,
      LinearLayoutCompat llBtn, LinearLayoutCompat llFree, LinearLayoutCompat llLoading,
      LinearLayoutCompat llProgress, LinearLayoutCompat llScale, LayoutAiTitleBinding llTitleBar,
      RecyclerView recyclerImage, RecyclerView recyclerView, RelativeLayout rlBgImage,
      RelativeLayout rlContent, RelativeLayout rlEdge, BubbleSeekBar seekBar,
      CustomTextView tvCount, CustomBoldTextView tvStart, CustomTextView tvTips) {
    // Hands the subclass's local field count to ViewDataBinding, which sizes its table of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLoading = cbLoading;
    this.ivBad = ivBad;
    this.ivBg = ivBg;
    this.ivDash = ivDash;
    this.ivGood = ivGood;
    this.ivImage = ivImage;
    this.ivPhoto = ivPhoto;
    this.ivPointLeft = ivPointLeft;
    this.ivPointRight = ivPointRight;
    this.ivSwitch = ivSwitch;
    this.llBottom = llBottom;
    this.llBtn = llBtn;
    this.llFree = llFree;
    this.llLoading = llLoading;
    this.llProgress = llProgress;
    this.llScale = llScale;
    this.llTitleBar = llTitleBar;
    this.recyclerImage = recyclerImage;
    this.recyclerView = recyclerView;
    this.rlBgImage = rlBgImage;
    this.rlContent = rlContent;
    this.rlEdge = rlEdge;
    this.seekBar = seekBar;
    this.tvCount = tvCount;
    this.tvStart = tvStart;
    this.tvTips = tvTips;
  }

  /**
   * Abstract here; the concrete subclass decides how the model reaches the views.
   */
  public abstract void setVm(@Nullable AiOutPaintingViewModel vm);

  @Nullable
  public AiOutPaintingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAiOutPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiOutPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiOutPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ai_out_painting under the given parent settings and
    // returns the binding for its root.
    return ViewDataBinding.<ActivityAiOutPaintingBinding>inflateInternal(inflater, R.layout.activity_ai_out_painting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiOutPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiOutPaintingBinding>inflateInternal(inflater, R.layout.activity_ai_out_painting, null, false, component);
  }

  /**
   * The view must have been inflated from activity_ai_out_painting, because the two-argument form
   * casts the result to this type.
   */
  public static ActivityAiOutPaintingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiOutPaintingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiOutPaintingBinding)bind(component, view, R.layout.activity_ai_out_painting);
  }
}
