/*
 * Holds the views of the square result layout: back and save buttons, the included result image,
 * the style list, the category tab view and a divider. The include has three names and the
 * category view has two, and the constructor stores everything it receives.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.result.CustomResultTabView;

/**
 * Abstract data binding class for layout_square_result.xml: the included result image, the style list and tabs, and back and save.
 */
public abstract class LayoutSquareResultBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;
    public final AppCompatImageView saveButton;
    public final LayoutResultImageBinding includeResult;
    /**
     * layoutResult and resultImage are extra names for includeResult.
     */
    public final LayoutResultImageBinding layoutResult;
    public final LayoutResultImageBinding resultImage;
    public final RecyclerView recyclerView;
    public final CustomResultTabView categoryView;
    /**
     * resultBanner is the same CustomResultTabView as categoryView.
     */
    public final CustomResultTabView resultBanner;
    public final View viewDivider;

    public LayoutSquareResultBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView backButton, AppCompatImageView saveButton, LayoutResultImageBinding includeResult, RecyclerView recyclerView, CustomResultTabView categoryView, View viewDivider) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.includeResult = includeResult;
        // Reference copies: all three include fields share one binding, so changes made through
        // any name show on the same views.
        this.layoutResult = this.includeResult;
        this.resultImage = this.includeResult;
        this.recyclerView = recyclerView;
        this.categoryView = categoryView;
        this.resultBanner = this.categoryView;
        this.viewDivider = viewDivider;
    }
}
