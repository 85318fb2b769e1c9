/*
 * Holds the thirteen view references of the share screen as final fields, each set once through
 * the constructor. The abstract class adds no behaviour of its own; ActivityShareBindingImpl
 * supplies the views from its bindings array.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityShareBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivCompare = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_compare);
  public final androidx.appcompat.widget.AppCompatImageView ivHorEnhance = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_hor_enhance);
  public final androidx.appcompat.widget.AppCompatImageView ivHorOrigin = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_hor_origin);
  public final androidx.appcompat.widget.AppCompatImageView ivResult = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_result);
  public final androidx.appcompat.widget.AppCompatImageView ivResultImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_result_image);
  public final androidx.appcompat.widget.AppCompatImageView ivVerEnhance = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_ver_enhance);
  public final androidx.appcompat.widget.AppCompatImageView ivVerOrigin = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_ver_origin);
  public final androidx.appcompat.widget.LinearLayoutCompat llHor = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_hor);
  public final androidx.appcompat.widget.LinearLayoutCompat llVer = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_ver);
  public final android.widget.RelativeLayout rlShare = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_share);
    public final AppCompatImageView backButton;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView copyIcon;
    public final AppCompatImageView wechatIcon;
    public final AppCompatImageView weiboIcon;
    public final AppCompatImageView qqIcon;
    public final AppCompatImageView moreIcon;
    public final LinearLayoutCompat firstRow;
    public final LinearLayoutCompat secondRow;
    /**
     * In ActivityShareBindingImpl this is slot 0, the root of the layout, rather than a child
     * view.
     */
    public final RelativeLayout main;
    public final ShadowLayout shadowCard;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;

    public ActivityShareBinding(DataBindingComponent component, View root, AppCompatImageView backButton, AppCompatImageView shareIcon, AppCompatImageView copyIcon, AppCompatImageView wechatIcon, AppCompatImageView weiboIcon, AppCompatImageView qqIcon, AppCompatImageView moreIcon, LinearLayoutCompat firstRow, LinearLayoutCompat secondRow, RelativeLayout previewContainer, ShadowLayout shadowCard, CustomTextView titleText, CustomTextView subtitleText) {
        // This passes 0 as the second argument, as ActivitySoraResultBinding does. The skin-tone
        // and Sora-enhance bindings pass 1, and their q handles local field id 0; the q in this
        // class's Impl always returns false.
        super(root, 0, component);
        this.backButton = backButton;
        this.shareIcon = shareIcon;
        this.copyIcon = copyIcon;
        this.wechatIcon = wechatIcon;
        this.weiboIcon = weiboIcon;
        this.qqIcon = qqIcon;
        this.moreIcon = moreIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.main = previewContainer;
        this.shadowCard = shadowCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
