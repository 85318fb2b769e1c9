/*
 * Abstract holder for the merge-share screen's views: the constructor receives views that have
 * already been resolved and stores each one in a public final field, after passing root and
 * component to ViewDataBinding with 0 as the middle argument. It declares no view-model field. The
 * loadingView field is declared after the constructor but is set there like the others.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomFigurineView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.ImageLoadingView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ActivityMergeShareBinding extends ViewDataBinding {
    public final CardView cvBlur;
    public final CustomFigurineView figurineView;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    public final ImageLoadingView imageLoadingView;
    public final ImageLoadingView ivImage;
    public final LinearLayoutCompat linearLayout;
    public final CardView previewCardView;
    /** The print card: the card at the pinned number that the binding holds. */
    public final CardView llPrint;
    public final RelativeLayout main;
    public final CustomBoldTextView titleText;

    /**
     * The parameter order is the contract with subclasses; two CardView parameters and several
     * layout types sit side by side, so a swapped argument still compiles when the types match and
     * only shows up at run time as the wrong view in a field.
     */
    public ActivityMergeShareBinding(DataBindingComponent _bindingComponent, View _root, CustomLoadingView loadingView ,  CardView cardView
            , CustomFigurineView figurineView, FrameLayout frameLayout
             ,AppCompatImageView imageView, ImageLoadingView imageLoadingView, LinearLayoutCompat linearLayout, CardView previewCardView
            , RelativeLayout rootLayout, CustomBoldTextView titleText) {
        super(_root, 0, _bindingComponent);
        this.cbLoading = loadingView;
        this.cvBlur = cardView;
        this.figurineView = figurineView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.imageLoadingView = imageLoadingView;
        this.ivImage = this.imageLoadingView;
        this.linearLayout = linearLayout;
        this.previewCardView = previewCardView;
        this.llPrint = previewCardView;
        this.main = rootLayout;
        this.titleText = titleText;
    }

    public final CustomLoadingView cbLoading;

}
