/*
 * Abstract binding for a video result item. It exposes a cover image, a play icon, a duration
 * text, an overlay view and a MultiSampleVideo player as final fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemVideoResultBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final androidx.appcompat.widget.AppCompatImageView ivVip = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_vip);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTitle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_title);
    public final AppCompatImageView coverImage;
    public final AppCompatImageView playIcon;
    public final CustomTextView durationText;
    public final View overlay;
    public final MultiSampleVideo videoPlayer;
    public final MultiSampleVideo videoView;

    public ItemVideoResultBinding(DataBindingComponent bindingComponent, View root
        , AppCompatImageView coverImage
        , AppCompatImageView playIcon
        , CustomTextView durationText
        , View overlay
        , MultiSampleVideo videoPlayer
        ) {
        // A local field count of 0 means no observable objects are tracked, so every view change
        // goes through these fields directly.
        super(root, 0, bindingComponent);
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.durationText = durationText;
        this.overlay = overlay;
        this.videoPlayer = videoPlayer;
        this.videoView = this.videoPlayer;
    }
}
