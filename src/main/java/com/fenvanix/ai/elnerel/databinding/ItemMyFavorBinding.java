/*
 * Holds the views of a favorites item: an animation view, a MultiSampleVideo, a root layout, three
 * image views, a card, title, subtitle and bold title texts, and a divider. Each is stored in a
 * final field by the constructor and never reassigned. No setter or model field is declared.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomAnimView;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemMyFavorBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivAvatar = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_avatar);
  public final androidx.appcompat.widget.AppCompatImageView ivVip = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_vip);
  public final androidx.appcompat.widget.AppCompatTextView likeCount = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.like_count);
  public final androidx.appcompat.widget.AppCompatTextView likeTitle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.like_title);
  public final androidx.appcompat.widget.AppCompatTextView nickName = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.nick_name);
    public final CardView cardView;

    public final AppCompatImageView thirdImageView;

    public final CustomAnimView animView;

    public final CustomAnimView customAnim;

    public final CustomTextView subtitleText;

    public final CustomBoldTextView boldTitleText;

    public final View divider;

    public final MultiSampleVideo videoView;

    public final MultiSampleVideo detailPlayer;

    public final AppCompatImageView secondImageView;

    public final CustomTextView titleText;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView firstImageView;

    /**
     * Views arrive in a fixed order unrelated to field declaration order. titleText and
     * subtitleText share a type, as do the three image views, so swapping them compiles but binds
     * the wrong view.
     */
    public ItemMyFavorBinding(DataBindingComponent _bindingComponent, View _root,
                              CustomAnimView animView, MultiSampleVideo videoView, ConstraintLayout rootLayout,
                              AppCompatImageView firstImageView, AppCompatImageView secondImageView,
                              AppCompatImageView thirdImageView, CardView cardView, CustomTextView titleText,
                              CustomTextView subtitleText, CustomBoldTextView boldTitleText, View divider) {
        // Passes 0 in the slot that ItemMineRecodeBinding fills from its _localFieldCount
        // parameter.
        super(_root, 0, _bindingComponent);
        this.animView = animView;
        this.customAnim = this.animView;
        this.videoView = videoView;
        this.detailPlayer = this.videoView;
        this.rootLayout = rootLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.boldTitleText = boldTitleText;
        this.divider = divider;
    }

}
