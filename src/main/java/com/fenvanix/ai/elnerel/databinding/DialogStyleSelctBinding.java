/*
 * Abstract binding base holding five views of a layout, a Banner, a CoinsButtonView, a CardView,
 * an AppCompatImageView and a RecyclerView, as final public fields that the constructor fills in
 * parameter order.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.youth.banner.Banner;

public abstract class DialogStyleSelctBinding extends ViewDataBinding {
    public final Banner bannerView;
    public final CoinsButtonView coinsButton;
    public final CardView cardView;
    public final AppCompatImageView closeIcon;
    public final RecyclerView styleList;

    public DialogStyleSelctBinding(DataBindingComponent bindingComponent, View root
        , Banner bannerView
        , CoinsButtonView coinsButton
        , CardView cardView
        , AppCompatImageView closeIcon
        , RecyclerView styleList
    ) {
        // Forwards root, a zero local field count and the component before the five fields are
        // assigned, so each final field is set exactly once after the base is ready.
        super(root, 0, bindingComponent);
        this.bannerView = bannerView;
        this.coinsButton = coinsButton;
        this.cardView = cardView;
        this.closeIcon = closeIcon;
        this.styleList = styleList;
    }
}
