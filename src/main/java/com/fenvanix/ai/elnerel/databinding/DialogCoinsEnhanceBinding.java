/*
 * Holds final references to a dialog's coins button, two icons, two linear layouts and a bold
 * price text. The constructor assigns each view once and passes NO_ID to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class DialogCoinsEnhanceBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    public final CoinsButtonView coinsButton;
    public final LinearLayoutCompat leftLayout;
    public final LinearLayoutCompat rightLayout;
    public final CustomBoldTextView priceText;

    /**
     * Parameter order differs from field order: coinsButton comes first, before iconLeft and
     * iconRight, so swapping arguments of the same type would silently mix up the icons or
     * layouts.
     */
    public DialogCoinsEnhanceBinding(DataBindingComponent component, View view , CoinsButtonView coinsButton, AppCompatImageView iconLeft, AppCompatImageView iconRight, LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout, CustomBoldTextView priceText  ) {
        super(view, NO_ID, component);
        this.coinsButton = coinsButton;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.priceText = priceText;

    }
}
