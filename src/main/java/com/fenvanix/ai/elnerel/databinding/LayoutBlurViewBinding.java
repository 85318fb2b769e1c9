/*
 * Holds final references to a blur panel's icon, content layout, title and subtitle texts, and its
 * BlurView. No variables are declared and zero observed local fields go to super. Any blur setup
 * or text therefore has to be applied to these views by the caller after inflation.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

import eightbitlab.com.blurview.BlurView;

public abstract class LayoutBlurViewBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;
  public final LinearLayoutCompat contentLayout;
  public final CustomTextView titleText;
  public final CustomBoldTextView subtitleText;
  public final BlurView blurView;

  public LayoutBlurViewBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView iconImage, LinearLayoutCompat contentLayout, CustomTextView titleText,
      CustomBoldTextView subtitleText, BlurView blurView) {
    super(root, 0, bindingComponent);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.blurView = blurView;
  }
}
