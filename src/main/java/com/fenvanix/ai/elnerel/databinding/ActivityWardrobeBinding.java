/*
 * Holds the wardrobe screen's views: the style RecyclerView, the CoinsButtonView start button, the
 * CustomLoadingView, a close image, the title and the root, all passed in by the caller. It also
 * holds genderImage, which the class looks up itself.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

/**
 * Abstract data binding class for activity_wardrobe.xml: the style list, the start button with its coins, and the loading view.
 */
public abstract class ActivityWardrobeBinding extends ViewDataBinding {
  /**
   * Runs after super(...) returns, so getRoot() already gives root. The field is null when the
   * layout has no gender_image, and a view of another type throws ClassCastException here, during
   * construction.
   */
  public final androidx.appcompat.widget.AppCompatImageView genderImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.gender_image);

    public final CoinsButtonView cbvStart;
    public final CustomLoadingView clLoading;
    public final AppCompatImageView ivShareClose;
    public final ConstraintLayout main;
    public final RecyclerView recyclerView;
    public final CustomBoldTextView tvTitle;

    public ActivityWardrobeBinding(DataBindingComponent bindingComponent, View root, CoinsButtonView cbvStart, CustomLoadingView clLoading, AppCompatImageView ivShareClose, ConstraintLayout main, RecyclerView recyclerView, CustomBoldTextView tvTitle) {
        super(bindingComponent, root, 0);
        this.cbvStart = cbvStart;
        this.clLoading = clLoading;
        this.ivShareClose = ivShareClose;
        this.main = main;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
