/*
 * Holds the views of the polymerization list item as public final fields: whoever constructs it
 * finds them in the inflated tree and passes them in, and the constructor just stores them. No
 * data is bound here, so callers fill these views themselves.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomAnimView;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

/**
 * Abstract data binding class for item_polymerization.xml: the card with its animation or video, title and VIP badge.
 */
public abstract class ItemPolymerizationBinding extends ViewDataBinding {

    public final CustomAnimView customAnim;
    public final MultiSampleVideo detailPlayer;
    public final AppCompatImageView ivVip;
    public final CardView cardView;
    public final CustomBoldTextView titleText;
    public final View vipMark;

    public ItemPolymerizationBinding(DataBindingComponent bindingComponent, View root, CustomAnimView customAnim, MultiSampleVideo detailPlayer, AppCompatImageView ivVip, CardView cardView, CustomBoldTextView titleText, View vipMark) {
        // A local field count of 0 tells ViewDataBinding to track no observable fields for this
        // binding.
        super(bindingComponent, root, 0);
        this.customAnim = customAnim;
        this.detailPlayer = detailPlayer;
        this.ivVip = ivVip;
        this.cardView = cardView;
        this.titleText = titleText;
        this.vipMark = vipMark;
    }
}
