/*
 * Base binding for a loading view with an animation, its container and a bold text. The
 * constructor stores the three views as public final fields and declares no observable fields to
 * ViewDataBinding.
 */
package com.fenvanix.libMvvm.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ViewLoadingViewBinding extends ViewDataBinding {
  public final LottieAnimationView loadingAnimation;

  public final LinearLayoutCompat loadingContainer;

  public final CustomBoldTextView loadingText;

  /**
   * Takes the animation first and the text last, and subclasses must pass the views in this order.
   */
  public ViewLoadingViewBinding(DataBindingComponent _bindingComponent, View _root,
      LottieAnimationView loadingAnimation,
      LinearLayoutCompat loadingContainer, CustomBoldTextView loadingText) {
    super(_bindingComponent, _root, 0);
    this.loadingAnimation = loadingAnimation;
    this.loadingContainer = loadingContainer;
    this.loadingText = loadingText;
  }
}
