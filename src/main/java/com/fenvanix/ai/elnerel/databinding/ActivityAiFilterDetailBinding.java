/*
 * Gives typed access to the activity_ai_filter_detail layout: one final, non-null field for each
 * view that has an id, plus a bindable slot for the detail view model. Callers get an instance
 * through the static inflate or bind methods, which pass the layout id to the data binding library
 * and return a concrete subclass. That subclass supplies the views through the constructor and
 * implements setVm. The fields are set once and never reassigned, so they can be read directly
 * after inflation. The overloads without a component argument fill in DataBindingUtil's default
 * component.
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

import com.google.android.material.tabs.TabLayout;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.AiFilterDetailViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * Abstract because setVm has no body here; the concrete subclass stores the view model.
 */
public abstract class ActivityAiFilterDetailBinding extends ViewDataBinding {
  /**
   * The constructor receives each view already cast to its field type, so changing a view's class
   * in the layout must be matched here and in the subclass's casts.
   */
  @NonNull
  public final CustomLoadingView cbLoading;

  @NonNull
  public final AppCompatImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final PhotoView ivEnhance;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * ivLeft is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivLeft;

  @NonNull
  public final PhotoView ivOrigin;

  @NonNull
  public final PhotoView ivOriginCompare;

  @NonNull
  public final AppCompatImageView ivShareClose;

  @NonNull
  public final AppCompatImageView ivShareTop;

  @NonNull
  public final AppCompatImageView ivWater;

  @NonNull
  public final LinearLayoutCompat llCompare;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final LinearLayoutCompat llImage;

  @NonNull
  public final LinearLayoutCompat llRedBook;

  @NonNull
  public final LinearLayoutCompat llReset;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llShareBottom;

  @NonNull
  public final LinearLayoutCompat llSharePlatform;

  @NonNull
  public final LinearLayoutCompat llShareSave;

  @NonNull
  public final LinearLayoutCompat llWx;

  @NonNull
  public final LinearLayoutCompat llWxCircle;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEnhance;

  @NonNull
  public final RelativeLayout rlShareView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vTop;

  /**
   * Null until setVm is first called; getVm hands it back unchanged, so readers must handle null.
   */
  @Bindable
  protected AiFilterDetailViewModel mVm;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, and the subclass must pass views in exactly this order; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  public ActivityAiFilterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLoadingView cbLoading, AppCompatImageView ivAlbum, AppCompatImageView ivClose,
      AppCompatImageView ivDownload, PhotoView ivEnhance, AppCompatImageView ivFrame,
      AppCompatImageView ivImage, View ivLeft, PhotoView ivOrigin, PhotoView ivOriginCompare,
      AppCompatImageView ivShareClose, AppCompatImageView ivShareTop, AppCompatImageView ivWater,
      LinearLayoutCompat llCompare, RelativeLayout llContent, LinearLayoutCompat llHead,
      LinearLayoutCompat llImage, LinearLayoutCompat llRedBook, LinearLayoutCompat llReset,
      LinearLayoutCompat llRight, LinearLayoutCompat llShare, LinearLayoutCompat llShareBottom,
      LinearLayoutCompat llSharePlatform, LinearLayoutCompat llShareSave, LinearLayoutCompat llWx,
      LinearLayoutCompat llWxCircle, RecyclerView recyclerImage, RecyclerView recyclerView,
      RelativeLayout rlEnhance, RelativeLayout rlShareView, TabLayout tabLayout,
      CustomBoldTextView tvName, CustomTextView tvTitle, View vBottom, View vRight, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLoading = cbLoading;
    this.ivAlbum = ivAlbum;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.ivEnhance = ivEnhance;
    this.ivFrame = ivFrame;
    this.ivImage = ivImage;
    this.ivLeft = ivLeft;
    this.ivOrigin = ivOrigin;
    this.ivOriginCompare = ivOriginCompare;
    this.ivShareClose = ivShareClose;
    this.ivShareTop = ivShareTop;
    this.ivWater = ivWater;
    this.llCompare = llCompare;
    this.llContent = llContent;
    this.llHead = llHead;
    this.llImage = llImage;
    this.llRedBook = llRedBook;
    this.llReset = llReset;
    this.llRight = llRight;
    this.llShare = llShare;
    this.llShareBottom = llShareBottom;
    this.llSharePlatform = llSharePlatform;
    this.llShareSave = llShareSave;
    this.llWx = llWx;
    this.llWxCircle = llWxCircle;
    this.recyclerImage = recyclerImage;
    this.recyclerView = recyclerView;
    this.rlEnhance = rlEnhance;
    this.rlShareView = rlShareView;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vRight = vRight;
    this.vTop = vTop;
  }

  /**
   * Declared here so code holding only this type can set the view model without knowing the
   * concrete class.
   */
  public abstract void setVm(@Nullable AiFilterDetailViewModel vm);

  @Nullable
  public AiFilterDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Chains to the two-argument form with the default component, so the inflated root has no
   * parent.
   */
  @NonNull
  public static ActivityAiFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAiFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Passing this layout's resource id makes the library build the matching binding; the type
    // argument only fixes the return type.
    return ViewDataBinding.<ActivityAiFilterDetailBinding>inflateInternal(inflater, R.layout.activity_ai_filter_detail, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<ActivityAiFilterDetailBinding>inflateInternal(inflater, R.layout.activity_ai_filter_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_ai_filter_detail; uses the default component.
   */
  public static ActivityAiFilterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiFilterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_ai_filter_detail, and the library's result
    // is cast to this type.
    return (ActivityAiFilterDetailBinding)bind(component, view, R.layout.activity_ai_filter_detail);
  }
}
