/*
 * Holds one typed, final reference for each view with an id in the activity_new_colorize_detail
 * layout, so callers reach widgets through fields instead of looking them up by id. All four
 * inflate overloads end in inflateInternal with that layout resource. They differ only in the
 * parent, the attach flag and the binding component, and the shorter overloads fill in the default
 * component from DataBindingUtil. The bind overloads wrap a view tree that is already inflated.
 * The concrete subclass passes every view into the constructor, which is the only place the fields
 * are set.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

/**
 * Abstract so that the concrete subclass can supply the views and the dirty-flag bookkeeping,
 * while this type fixes the public field set and the static entry points.
 */
public abstract class ActivityNewColorizeDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoadingView customLoading;

  @NonNull
  public final RelativeLayout cvBigBg;

  @NonNull
  public final RelativeLayout cvSmallBg;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final PhotoView ivEnhanceImage;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final PhotoView ivOriginImage;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivSmallEnhance;

  @NonNull
  public final AppCompatImageView ivSmallOrigin;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final LinearLayoutCompat llCreate;

  @NonNull
  public final LinearLayoutCompat llCreateBig;

  @NonNull
  public final LinearLayoutCompat llDownload;

  @NonNull
  public final LinearLayoutCompat rlBottom;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final CustomBoldTextView tvEnhance;

  @NonNull
  public final CustomBoldTextView tvRefresh;

  @NonNull
  public final CustomBoldTextView tvTitle;

  @NonNull
  public final View viewTransition;

  /**
   * Parameters after the first three come in the same order as the fields, so the subclass must
   * pass each view in exactly this position or a widget lands in the wrong field.
   */
  public ActivityNewColorizeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLoadingView customLoading, RelativeLayout cvBigBg, RelativeLayout cvSmallBg,
      FrameLayout flAds, AppCompatImageView ivDownload, PhotoView ivEnhanceImage,
      AppCompatImageView ivHome, PhotoView ivOriginImage, AppCompatImageView ivShare,
      AppCompatImageView ivSmallEnhance, AppCompatImageView ivSmallOrigin,
      AppCompatImageView ivSwitch, LinearLayoutCompat llCreate, LinearLayoutCompat llCreateBig,
      LinearLayoutCompat llDownload, LinearLayoutCompat rlBottom, RelativeLayout rlHead,
      CustomBoldTextView tvEnhance, CustomBoldTextView tvRefresh, CustomBoldTextView tvTitle,
      View viewTransition) {
    // The local field count given here is the number of observable fields the base class tracks,
    // and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.customLoading = customLoading;
    this.cvBigBg = cvBigBg;
    this.cvSmallBg = cvSmallBg;
    this.flAds = flAds;
    this.ivDownload = ivDownload;
    this.ivEnhanceImage = ivEnhanceImage;
    this.ivHome = ivHome;
    this.ivOriginImage = ivOriginImage;
    this.ivShare = ivShare;
    this.ivSmallEnhance = ivSmallEnhance;
    this.ivSmallOrigin = ivSmallOrigin;
    this.ivSwitch = ivSwitch;
    this.llCreate = llCreate;
    this.llCreateBig = llCreateBig;
    this.llDownload = llDownload;
    this.rlBottom = rlBottom;
    this.rlHead = rlHead;
    this.tvEnhance = tvEnhance;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.viewTransition = viewTransition;
  }

  @NonNull
  public static ActivityNewColorizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; the parent and attach flag
    // pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewColorizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which suits setContentView, where the
    // activity supplies the parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewColorizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding for it in one step, attaching to root only when
    // attachToRoot is true.
    return inflateInternal(inflater, R.layout.activity_new_colorize_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewColorizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root is returned on its own and not
    // placed in any view group.
    return inflateInternal(inflater, R.layout.activity_new_colorize_detail, null, false, component);
  }

  /**
   * Used when the view tree was inflated elsewhere from this same layout, for example by the
   * activity itself.
   */
  public static ActivityNewColorizeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewColorizeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by the layout resource, and its result is cast to this type so
    // callers get the typed fields.
    return (ActivityNewColorizeDetailBinding)bind(component, view, R.layout.activity_new_colorize_detail);
  }
}
