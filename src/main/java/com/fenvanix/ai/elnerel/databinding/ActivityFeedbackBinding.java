/*
 * Declares the views of the feedback screen, including two nested bindings, one for feedback input
 * and one for wishes. No view model field is kept. The subclass drives both nested bindings and
 * tracks their changes through its own dirty flags. Every field is final and set once in the
 * constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivPoint1 = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_point_1);
  public final androidx.appcompat.widget.AppCompatImageView ivPoint2 = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_point_2);
  @NonNull
  public final CustomButtonView submitButton;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayoutCompat typeLayout;

  /**
   * This and wishView are nested bindings rather than views. The subclass refreshes, checks and
   * invalidates both, always feedView first.
   */
  @NonNull
  public final LayoutFeedViewBinding feedView;

  @NonNull
  public final LayoutWishViewBinding wishView;

  @NonNull
  public final LinearLayoutCompat llWishTitle;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView hintText;

  public ActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      CustomButtonView submitButton, AppCompatImageView backImage, AppCompatImageView closeImage,
      LinearLayoutCompat typeLayout, LayoutFeedViewBinding feedView,
      LayoutWishViewBinding wishView, LinearLayoutCompat contactLayout,
      LinearLayoutCompat imageLayout, CustomTextView titleText, CustomTextView hintText) {
    // The 2 passed as the middle argument matches the two local fields handled in the subclass's
    // q: index 0 for feedView and index 1 for wishView.
    super(_root, 2, _bindingComponent);
    this.submitButton = submitButton;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.typeLayout = typeLayout;
    this.feedView = feedView;
    this.wishView = wishView;
    this.llWishTitle = contactLayout;
    this.main = imageLayout;
    this.titleText = titleText;
    this.hintText = hintText;
  }
}
