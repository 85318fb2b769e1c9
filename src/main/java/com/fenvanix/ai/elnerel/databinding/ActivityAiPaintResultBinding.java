/*
 * Exposes the eighteen views of activity_ai_paint_result as final fields, including a Lottie
 * animation view, a card view and custom loading and button views. It also holds the
 * AiPaintResultViewModel variable, whose setter a subclass supplies. Every inflate and bind
 * overload leads to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_ai_paint_result. Each falls back to DataBindingUtil's default component when
 * the caller gives none.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CustomBtnView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.AiPaintResultViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityAiPaintResultBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoadingView customLoading;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LottieAnimationView ivLoadingImage;

  @NonNull
  public final LinearLayoutCompat llContinue;

  /**
   * Typed as LinearLayoutCompat, so code using this field gets linear layout behaviour whatever
   * its name suggests.
   */
  @NonNull
  public final LinearLayoutCompat rlBottom;

  @NonNull
  public final CardView rlCardView;

  @NonNull
  public final LinearLayoutCompat rlCreateIng;

  @NonNull
  public final LinearLayoutCompat rlFailed;

  /**
   * rlImage and rlImageView are separate RelativeLayouts taken from different slots, so neither
   * can stand in for the other.
   */
  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlImageView;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvErrorMsg;

  @NonNull
  public final CustomTextView tvNotice;

  @NonNull
  public final CustomBtnView tvRetry;

  @NonNull
  public final CustomBoldTextView tvSubmit;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Written only through the subclass's setVm and returned by getVm. It stays null until a view
   * model is supplied.
   */
  @Bindable
  protected AiPaintResultViewModel mVm;

  /**
   * Each view is assigned once to a final field in this parameter order, so the subclass must pass
   * its casts in the same order or fields get the wrong views.
   */
  public ActivityAiPaintResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLoadingView customLoading, AppCompatImageView ivDownload, AppCompatImageView ivHome,
      AppCompatImageView ivImage, LottieAnimationView ivLoadingImage,
      LinearLayoutCompat llContinue, LinearLayoutCompat rlBottom, CardView rlCardView,
      LinearLayoutCompat rlCreateIng, LinearLayoutCompat rlFailed, RelativeLayout rlImage,
      RelativeLayout rlImageView, CustomTextView tvContent, CustomTextView tvErrorMsg,
      CustomTextView tvNotice, CustomBtnView tvRetry, CustomBoldTextView tvSubmit,
      CustomBoldTextView tvTitle) {
    // The local field count sets how many observed fields the base class tracks for onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.customLoading = customLoading;
    this.ivDownload = ivDownload;
    this.ivHome = ivHome;
    this.ivImage = ivImage;
    this.ivLoadingImage = ivLoadingImage;
    this.llContinue = llContinue;
    this.rlBottom = rlBottom;
    this.rlCardView = rlCardView;
    this.rlCreateIng = rlCreateIng;
    this.rlFailed = rlFailed;
    this.rlImage = rlImage;
    this.rlImageView = rlImageView;
    this.tvContent = tvContent;
    this.tvErrorMsg = tvErrorMsg;
    this.tvNotice = tvNotice;
    this.tvRetry = tvRetry;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable AiPaintResultViewModel vm);

  @Nullable
  public AiPaintResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAiPaintResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot go straight through to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiPaintResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached and the caller must place
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiPaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout params unresolved until the
    // view is added to a container.
    return ViewDataBinding.<ActivityAiPaintResultBinding>inflateInternal(inflater, R.layout.activity_ai_paint_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiPaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root. Either way the binding for
    // the new tree is returned.
    return ViewDataBinding.<ActivityAiPaintResultBinding>inflateInternal(inflater, R.layout.activity_ai_paint_result, root, attachToRoot, component);
  }

  public static ActivityAiPaintResultBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPaintResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_ai_paint_result.
    return (ActivityAiPaintResultBinding)bind(component, view, R.layout.activity_ai_paint_result);
  }
}
