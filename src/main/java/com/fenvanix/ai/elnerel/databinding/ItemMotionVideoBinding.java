/*
 * Exposes the views of a motion-video item: two constraint sections, a MultiSampleVideo, five
 * image views, a plain and a bold title text, and a divider. Every reference is final and bound
 * once by the constructor. ItemMotionVideoBindingImpl supplies the flag handling and writes none
 * of these views itself.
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

public abstract class ItemMotionVideoBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout clTag = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cl_tag);
  public final androidx.appcompat.widget.AppCompatImageView ivAdd = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_add);
  public final androidx.appcompat.widget.AppCompatImageView ivRetry = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_retry);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvNum = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_num);
  public final android.view.View vHide = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.v_hide);
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
    public final AppCompatImageView thirdImageView;

    public final CustomBoldTextView boldTitleText;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View divider;

    public final ConstraintLayout secondLayout;

    public final AppCompatImageView fifthImageView;

    public final AppCompatImageView fourthImageView;

    public final AppCompatImageView firstImageView;

    public final MultiSampleVideo videoView;

    public final MultiSampleVideo detailPlayer;

    public final AppCompatImageView secondImageView;

    public final CustomTextView titleText;

    public final ConstraintLayout firstLayout;

    /**
     * Parameter order differs from field order, with fifthImageView arriving last after divider.
     * The Impl forwards by position, so same-typed arguments must keep their places.
     */
    public ItemMotionVideoBinding(DataBindingComponent _bindingComponent, View _root,
                                  ConstraintLayout firstLayout, ConstraintLayout secondLayout, MultiSampleVideo videoView,
                                  AppCompatImageView firstImageView, AppCompatImageView secondImageView,
                                  AppCompatImageView thirdImageView, AppCompatImageView fourthImageView,
                                  CustomTextView titleText, CustomBoldTextView boldTitleText, View divider,
                                  AppCompatImageView fifthImageView) {
        // 0 goes in the local-field slot, consistent with the Impl's q returning false.
        super(_root, 0, _bindingComponent);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.videoView = videoView;
        this.detailPlayer = this.videoView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.titleText = titleText;
        this.boldTitleText = boldTitleText;
        this.divider = divider;
        this.fifthImageView = fifthImageView;
    }

}
