/*
 * Holds the home list card's views: the CustomAnimView, the MultiSampleVideo player, the VIP
 * badge, the CardView, the background layout, the title and a cover view. All seven come from the
 * constructor's caller, a concrete subclass, and are kept as final fields. No variables are
 * declared.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomAnimView;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

/**
 * Abstract data binding class for item_home_all.xml: the card with its animation or video, title and VIP badge.
 */
public abstract class ItemHomeAllBinding extends ViewDataBinding {

    public final CustomAnimView customAnim;
    public final MultiSampleVideo detailPlayer;
    public final AppCompatImageView ivVip;
    public final CardView cardView;
    public final RelativeLayout viewBg;
    public final CustomBoldTextView tvTitle;
    public final View viewCover;

    public ItemHomeAllBinding(DataBindingComponent bindingComponent, View root, CustomAnimView customAnim, MultiSampleVideo detailPlayer, AppCompatImageView ivVip, CardView cardView, RelativeLayout viewBg, CustomBoldTextView tvTitle, View viewCover) {
        // No local fields are registered, so the animation, player and cover change only when the
        // holder's code drives them.
        super(bindingComponent, root, 0);
        this.customAnim = customAnim;
        this.detailPlayer = detailPlayer;
        this.ivVip = ivVip;
        this.cardView = cardView;
        this.viewBg = viewBg;
        this.tvTitle = tvTitle;
        this.viewCover = viewCover;
    }
}
