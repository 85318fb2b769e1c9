/*
 * Abstract binding for a skin picker row that exposes three image views, firstSkin, secondSkin and
 * thirdSkin, assigned in the order passed in.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSkinSelectBinding extends ViewDataBinding {
    public final AppCompatImageView firstSkin;
    public final AppCompatImageView secondSkin;
    public final AppCompatImageView thirdSkin;

    /**
     * Arguments map by position: first to firstSkin, second to secondSkin, and third to thirdSkin.
     */
    public ItemSkinSelectBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView first, AppCompatImageView second, AppCompatImageView third) {
        super(root, 0, bindingComponent);
        this.firstSkin = first;
        this.secondSkin = second;
        this.thirdSkin = third;
    }
}
