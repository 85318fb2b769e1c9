/*
 * Holds the views of one square style tile as public final fields: the coins tag, the image with
 * its VIP filter and completed badges, the selection background and the title. The constructor
 * stores the views it is given and binds no data.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CoinsTagView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * Abstract data binding class for item_style_square.xml: the style image, its badges, the selection background and the title.
 */
public abstract class ItemStyleSquareBinding extends ViewDataBinding {

    public final CoinsTagView coinsTagView;
    public final AppCompatImageView ivImage;
    public final AppCompatImageView ivVipFilter;
    public final AppCompatImageView ivComplete;
    public final ConstraintLayout selectedBackground;
    public final CustomTextView titleText;

    public ItemStyleSquareBinding(DataBindingComponent bindingComponent, View root, CoinsTagView coinsTagView, AppCompatImageView ivImage, AppCompatImageView ivVipFilter, AppCompatImageView ivComplete, ConstraintLayout selectedBackground, CustomTextView titleText) {
        // A local field count of 0 means ViewDataBinding watches no observable fields, so every
        // view update comes from callers.
        super(bindingComponent, root, 0);
        this.coinsTagView = coinsTagView;
        this.ivImage = ivImage;
        this.ivVipFilter = ivVipFilter;
        this.ivComplete = ivComplete;
        this.selectedBackground = selectedBackground;
        this.titleText = titleText;
    }
}
