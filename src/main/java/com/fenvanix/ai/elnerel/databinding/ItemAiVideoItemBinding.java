/*
 * Holds the AI video list item's views: the root ConstraintLayout, the image, the VIP and
 * more-images badges, the title text, view2 and the MultiAIVideoView player. The constructor takes
 * all seven from its subclass and only stores them; no variables are bound.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.video.MultiAIVideoView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

/**
 * Abstract data binding class for item_ai_video_item.xml: the card with its image or video, title and badges.
 */
public abstract class ItemAiVideoItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView ivImage;
    public final AppCompatImageView ivVip;
    public final AppCompatImageView ivMoreImage;
    public final CustomBoldTextView title1;
    public final View view2;
    public final MultiAIVideoView videoView;

    public ItemAiVideoItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, AppCompatImageView ivImage, AppCompatImageView ivVip, AppCompatImageView ivMoreImage, CustomBoldTextView title1, View view2, MultiAIVideoView videoView) {
        // With no local fields the base class registers no listeners, so this item's views change
        // only through direct calls.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.ivImage = ivImage;
        this.ivVip = ivVip;
        this.ivMoreImage = ivMoreImage;
        this.title1 = title1;
        this.view2 = view2;
        this.videoView = videoView;
    }
}
