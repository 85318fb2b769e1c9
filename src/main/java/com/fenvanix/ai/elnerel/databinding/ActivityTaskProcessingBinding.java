/*
 * Holds final references to the task-processing screen's views: an action button, two icons, a
 * toolbar row, a progress bar, four text views, a gradient scroll view and a Lottie animation
 * view. A subclass receives the already created views and passes them here. Each field is assigned
 * once in the constructor and never changes, so code holding the binding can read them without a
 * lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.GradientColorScrollView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityTaskProcessingBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final androidx.appcompat.widget.AppCompatImageView playIcon = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.play_icon);
  public final android.widget.RelativeLayout processContainer = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.process_container);
  public final android.widget.FrameLayout topLayoutContainer = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.top_layout_container);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvFailedTitle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_failed_title);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvGoToPay = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_go_to_pay);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvLoadingText = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_loading_text);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTitle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_title);
  public final CustomButtonView actionButton;
  public final CustomButtonView btEnhanceDemo;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final LinearLayoutCompat main;

  public final ProgressBar pbBar;

  public final ProgressBar progressBar;

  public final CustomBoldTextView titleText;

  public final CustomBoldTextView subtitleText;

  public final CustomTextView statusText;

  public final CustomBoldTextView boldText;

  public final GradientColorScrollView scrollView;

  public final LottieAnimationView animationView;

  /**
   * Each argument is stored exactly as given, so a null argument leaves its field null.
   */
  public ActivityTaskProcessingBinding(DataBindingComponent bindingComponent, View root,
      CustomButtonView actionButton, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      LinearLayoutCompat toolbarLayout, ProgressBar progressBar, CustomBoldTextView titleText,
      CustomBoldTextView subtitleText, CustomTextView statusText, CustomBoldTextView boldText,
      GradientColorScrollView scrollView, LottieAnimationView animationView) {
    // Zero local fields means nothing in this layout is observed, which is why the subclass's q()
    // can always return false.
    super(root, 0, bindingComponent);
    this.actionButton = actionButton;
    this.btEnhanceDemo = this.actionButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.main = toolbarLayout;
    this.pbBar = progressBar;
    this.progressBar = this.pbBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.boldText = boldText;
    this.scrollView = scrollView;
    this.animationView = animationView;
  }
}
