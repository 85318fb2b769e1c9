/*
 * Holds the preview video screen's views: a ViewPager2 of videos with its index text, the coins
 * text and balance hint, the SparkButtonView and the root ConstraintLayout. All six arrive through
 * the constructor from a concrete subclass and are kept as final fields, so they stay fixed for
 * the binding's life.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvanix.ai.elnerel.view.SparkButtonView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * Abstract data binding class for activity_preview_video.xml: the pager of videos, its index, the coins balance and the spark button.
 */
public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {

    public final SparkButtonView sparkButton;
    public final ConstraintLayout main;
    public final CustomBoldTextView textViewCoins;
    public final CustomTextView tvVideoBalanceHint;
    public final CustomBoldTextView textViewIndex;
    public final ViewPager2 viewPager;

    public ActivityPreviewVideoBinding(DataBindingComponent bindingComponent, View root, SparkButtonView sparkButton, ConstraintLayout main, CustomBoldTextView textViewCoins, CustomTextView tvVideoBalanceHint, CustomBoldTextView textViewIndex, ViewPager2 viewPager) {
        // With 0 local fields the base class tracks no observables, so nothing in this binding
        // refreshes these views by itself.
        super(bindingComponent, root, 0);
        this.sparkButton = sparkButton;
        this.main = main;
        this.textViewCoins = textViewCoins;
        this.tvVideoBalanceHint = tvVideoBalanceHint;
        this.textViewIndex = textViewIndex;
        this.viewPager = viewPager;
    }
}
