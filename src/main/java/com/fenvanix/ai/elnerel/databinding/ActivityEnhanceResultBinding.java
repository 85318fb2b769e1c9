/*
 * Holds the fixed set of views for the enhance-result screen so that activity code can reach each
 * one through a typed field instead of searching the view tree. The class is abstract and adds no
 * behaviour beyond ViewDataBinding. ActivityEnhanceResultBindingImpl extends it and supplies the
 * refresh and view-model methods. The constructor is the only place these references are set.
 * Because every field is final, a binding keeps the same view objects for as long as it exists.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.ImageLoadingView;
import com.fenvanix.ai.elnerel.view.result.CustomResultView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

import eightbitlab.com.blurview.BlurView;

public abstract class ActivityEnhanceResultBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final androidx.constraintlayout.widget.ConstraintLayout main = (androidx.constraintlayout.widget.ConstraintLayout) getRoot();
  public final androidx.appcompat.widget.LinearLayoutCompat llRightBar = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_right_bar);
  /**
   * Every field below is final and is assigned exactly once, from the constructor argument of the
   * same name. Code holding this binding can keep these references without re-reading them.
   */
  @NonNull
  public final CustomLoadingView loadingView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageLoadingView imageLoadingView;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomResultView resultView;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final CustomBoldTextView titleText;

  @NonNull
  public final CustomBoldTextView subtitleText;

  @NonNull
  public final CustomButtonView buttonView;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final View divider;

  /**
   * Callers must pass the views in this exact order. The parameters are positional and several
   * share a type (two LinearLayoutCompat, two CustomBoldTextView, two CustomTextView), so swapped
   * arguments still compile but bind the wrong view.
   */
  public ActivityEnhanceResultBinding(DataBindingComponent _bindingComponent, View _root,
      CustomLoadingView loadingView, AppCompatImageView imageView, ImageLoadingView imageLoadingView,
      LinearLayoutCompat topLayout, LinearLayoutCompat bottomLayout,
      ConstraintLayout constraintLayout, RelativeLayout relativeLayout,
      CustomResultView resultView, CustomTextView textView, CustomBoldTextView titleText,
      CustomBoldTextView subtitleText, CustomButtonView buttonView, CustomTextView descriptionText,
      BlurView blurView, View divider) {
    // The middle argument 0 means this binding watches no local fields. The subclass matches this:
    // its q method always returns false.
    super(_root, 0, _bindingComponent);
    this.loadingView = loadingView;
    this.imageView = imageView;
    this.imageLoadingView = imageLoadingView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.constraintLayout = constraintLayout;
    this.relativeLayout = relativeLayout;
    this.resultView = resultView;
    this.textView = textView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.buttonView = buttonView;
    this.descriptionText = descriptionText;
    this.blurView = blurView;
    this.divider = divider;
  }
}
