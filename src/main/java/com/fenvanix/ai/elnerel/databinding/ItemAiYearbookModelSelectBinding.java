/*
 * Abstract binding for a selectable yearbook model card, holding a CardView, a thumbnail, two
 * icons, a bold title view, an overlay view and a MultiSampleVideo, all fixed at construction.
 * Only info, a nullable EnhanceInfoBean, can change, through the abstract setInfo that subclasses
 * implement.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemAiYearbookModelSelectBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final androidx.appcompat.widget.AppCompatImageView ivVip = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_vip);
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatImageView icon1;
    @NonNull
    public final AppCompatImageView icon2;
    @NonNull
    public final CustomBoldTextView titleView;
    @NonNull
    public final View overlay;
    /**
     * Not final and may be null; setInfo is the declared way to replace it.
     */
    @Nullable
    public EnhanceInfoBean info;
    @NonNull
    public final MultiSampleVideo videoView;

    public ItemAiYearbookModelSelectBinding(DataBindingComponent _bindingComponent, View _root, CardView card, AppCompatImageView thumbnail, AppCompatImageView icon1, AppCompatImageView icon2, CustomBoldTextView titleView, View overlay, MultiSampleVideo videoView) {
        // Passes 0 local fields, so no observable value is tracked; the views are assigned only
        // after the superclass constructor returns.
        super(_root, 0, _bindingComponent);
        this.card = card;
        this.thumbnail = thumbnail;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.titleView = titleView;
        this.overlay = overlay;
        this.videoView = videoView;
    }

    public abstract void setInfo(@Nullable EnhanceInfoBean info);
}
