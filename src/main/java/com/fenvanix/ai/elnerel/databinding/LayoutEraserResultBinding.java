/*
 * Declares the binding for an eraser-result screen. It holds about two dozen views (image buttons,
 * bold and plain text views, linear and relative panels, a seek bar, a recycler list, two Lottie
 * animations, a circle view and a loading view) plus one included result-image binding. Every view
 * field is final and is set once by the constructor, so the binding never swaps a view after it is
 * created. No variables are declared; the subclass only manages dirty state and the included
 * binding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.result.CustomResultTabView;

public abstract class LayoutEraserResultBinding extends ViewDataBinding {
    // views
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    public final com.airbnb.lottie.LottieAnimationView successAnimation;
    public final com.fenvanix.ai.elnerel.view.CustomCircleView circleView;
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final com.fenvanix.ai.elnerel.view.CustomLoadingView loadingView;
    public final com.fenvanix.libMvvm.view.CustomBoldTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView shareButton;
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    public final com.fenvanix.libMvvm.view.CustomBoldTextView actionText;
    public final androidx.appcompat.widget.AppCompatImageView saveButton;
    public final com.fenvanix.libMvvm.view.CustomBoldTextView tipText;
    public final androidx.appcompat.widget.LinearLayoutCompat toolPanel;
    public final CustomResultTabView resultTabView;
    public final CustomResultTabView resultBanner;
    /**
     * This is the only field that is a binding rather than a view. The subclass passes its dirty
     * checks, clearing pass and lifecycle owner on to it and watches it through observable slot 0.
     */
    public final LayoutResultImageBinding resultImage;
    public final com.fenvanix.libMvvm.view.CustomTextView hintText;
    public final android.widget.RelativeLayout topPanel;
    /**
     * The binding sets no adapter and no layout manager on this list.
     */
    public final androidx.recyclerview.widget.RecyclerView toolList;
    public final androidx.appcompat.widget.AppCompatImageView redoButton;
    public final androidx.appcompat.widget.LinearLayoutCompat maskPanel;
    public final android.widget.RelativeLayout compareLayout;
    /**
     * The binding attaches no listener to this seek bar.
     */
    public final androidx.appcompat.widget.AppCompatSeekBar brushSeekBar;
    public final androidx.appcompat.widget.LinearLayoutCompat bottomPanel;
    public final androidx.appcompat.widget.AppCompatImageView undoButton;

    /**
     * Parameters come in a different order from the field declarations and are assigned by name.
     * Callers must therefore pass views in exactly this parameter order, as the subclass
     * constructor does.
     */
    public LayoutEraserResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , com.fenvanix.libMvvm.view.CustomBoldTextView titleText
        , com.fenvanix.ai.elnerel.view.CustomLoadingView loadingView
        , com.fenvanix.ai.elnerel.view.CustomCircleView circleView
        , androidx.appcompat.widget.AppCompatImageView backButton
        , androidx.appcompat.widget.AppCompatImageView shareButton
        , androidx.appcompat.widget.AppCompatImageView saveButton
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , androidx.appcompat.widget.AppCompatImageView undoButton
        , androidx.appcompat.widget.AppCompatImageView redoButton
        , LayoutResultImageBinding resultImage
        , androidx.appcompat.widget.LinearLayoutCompat bottomPanel
        , android.widget.RelativeLayout topPanel
        , androidx.appcompat.widget.LinearLayoutCompat maskPanel
        , androidx.appcompat.widget.LinearLayoutCompat toolPanel
        , com.airbnb.lottie.LottieAnimationView loadingAnimation
        , com.airbnb.lottie.LottieAnimationView successAnimation
        , androidx.recyclerview.widget.RecyclerView toolList
        , android.widget.RelativeLayout spareLayout
        , android.widget.RelativeLayout compareLayout
        , androidx.appcompat.widget.AppCompatSeekBar brushSeekBar
        , CustomResultTabView resultTabView
        , com.fenvanix.libMvvm.view.CustomBoldTextView tipText
        , com.fenvanix.libMvvm.view.CustomTextView hintText
        , com.fenvanix.libMvvm.view.CustomBoldTextView actionText
    ) {
        // One observable slot is reserved for the included resultImage binding.
        super(root, 1, bindingComponent);
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.circleView = circleView;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.resultImage = resultImage;
        this.bottomPanel = bottomPanel;
        this.topPanel = topPanel;
        this.maskPanel = maskPanel;
        this.toolPanel = toolPanel;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.toolList = toolList;
        this.compareLayout = compareLayout;
        this.brushSeekBar = brushSeekBar;
        this.resultTabView = resultTabView;
        this.resultBanner = this.resultTabView;
        this.tipText = tipText;
        this.hintText = hintText;
        this.actionText = actionText;
}

}
