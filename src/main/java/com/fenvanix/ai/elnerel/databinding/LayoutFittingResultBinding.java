/*
 * Holds the views of the fitting result layout: enhance and origin buttons, the included result
 * image binding, the style list, the tab view and a divider. The included binding is reachable
 * under two names, and the constructor stores everything it is given.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.result.CustomResultTabView;

/**
 * Abstract data binding class for layout_fitting_result.xml: the included result image, the style list and tabs, and the two buttons.
 */
public abstract class LayoutFittingResultBinding extends ViewDataBinding {

    public final AppCompatImageView enhanceButton;
    public final AppCompatImageView originButton;
    public final LayoutResultImageBinding resultImage;
    /**
     * layoutResult is another name for resultImage and is not a second include.
     */
    public final LayoutResultImageBinding layoutResult;
    public final RecyclerView recyclerView;
    public final CustomResultTabView tabLayout;
    public final View viewDivider;

    public LayoutFittingResultBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView enhanceButton, AppCompatImageView originButton, LayoutResultImageBinding resultImage, RecyclerView recyclerView, CustomResultTabView tabLayout, View viewDivider) {
        super(bindingComponent, root, 0);
        this.enhanceButton = enhanceButton;
        this.originButton = originButton;
        this.resultImage = resultImage;
        // Copies the reference, so layoutResult and resultImage are one object and share every
        // view.
        this.layoutResult = this.resultImage;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.viewDivider = viewDivider;
    }
}
