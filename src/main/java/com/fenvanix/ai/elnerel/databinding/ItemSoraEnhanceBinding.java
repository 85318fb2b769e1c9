/*
 * Holds final references to the child views of one layout: two ConstraintLayout containers, a
 * MultiSampleVideo player, a cover image, two icons, two plain text views, a bold price text and a
 * divider. The constructor hands the root and binding component to ViewDataBinding, then stores
 * each view once. ItemSoraEnhanceBindingImpl adds the dirty-flag handling on top of these fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemSoraEnhanceBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout clTag = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cl_tag);
  public final androidx.appcompat.widget.AppCompatImageView ivAvatar = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_avatar);
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final ConstraintLayout containerLayout;

  public final ConstraintLayout infoLayout;

  public final MultiSampleVideo videoView;

  public final MultiSampleVideo detailPlayer;

  public final AppCompatImageView coverImage;

  public final AppCompatImageView iconLeft;

  public final AppCompatImageView iconRight;

  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  public final CustomBoldTextView priceText;

  public final View divider;

  /**
   * Arguments must arrive in exactly this order, because each one is assigned to the field of the
   * same name. Nothing checks for null, so a null argument leaves that field null.
   */
  public ItemSoraEnhanceBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout containerLayout, ConstraintLayout infoLayout, MultiSampleVideo videoView,
      AppCompatImageView coverImage, AppCompatImageView iconLeft, AppCompatImageView iconRight,
      CustomTextView titleText, CustomTextView subtitleText, CustomBoldTextView priceText,
      View divider) {
    super(_root, 0, _bindingComponent);
    this.containerLayout = containerLayout;
    this.infoLayout = infoLayout;
    this.videoView = videoView;
    this.detailPlayer = this.videoView;
    this.coverImage = coverImage;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.divider = divider;
  }
}
