/*
 * Abstract holder for a collection screen's views: a title card, a back image, an included title
 * bar binding, a content layout, two CustomBoldRadioButtons, a RecyclerView, a RadioGroup, a
 * RelativeLayout root, a title text and a FocusNoneVideoView. It also holds the
 * EnhanceCollectionViewModel that the Impl sets in x(). The constructor stores each view in its
 * final field without checking any for null.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.video.FocusNoneVideoView;
import com.fenvanix.ai.elnerel.viewModel.EnhanceCollectionViewModel;
import com.fenvanix.libMvvm.view.CustomBoldRadioButton;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityEnhanceCollectionBinding extends ViewDataBinding {
    public final CardView titleCard;
    public final AppCompatImageView backImage;
    public final LayoutCustomTitleBinding titleBinding;
    public final ConstraintLayout main;
    /**
     * The two radio buttons share a type, as do other pairs here, so swapping them in a
     * constructor call would compile but bind the wrong views.
     */
    public final CustomBoldRadioButton firstRadio;
    public final CustomBoldRadioButton secondRadio;
    public final RecyclerView recyclerView;
    public final RadioGroup radioGroup;
    public final RelativeLayout rootLayout;
    public final CustomTextView titleText;
    public final FocusNoneVideoView videoView;
    /**
     * Stays null until the Impl's x() assigns it; the Impl's e() reads it and passes it to
     * titleBinding.
     */
    public EnhanceCollectionViewModel mViewModel;

    public ActivityEnhanceCollectionBinding(DataBindingComponent bindingComponent, View root, CardView titleCard, AppCompatImageView backImage, LayoutCustomTitleBinding titleBinding, ConstraintLayout contentLayout, CustomBoldRadioButton firstRadio, CustomBoldRadioButton secondRadio, RecyclerView recyclerView, RadioGroup radioGroup, RelativeLayout rootLayout, CustomTextView titleText, FocusNoneVideoView videoView) {
        // Passes 1 where the view-only bindings pass 0, in line with the one local field id 0 that
        // the Impl's q() handles for titleBinding.
        super(root, 1, bindingComponent);
        this.titleCard = titleCard;
        this.backImage = backImage;
        this.titleBinding = titleBinding;
        this.main = contentLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.recyclerView = recyclerView;
        this.radioGroup = radioGroup;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.videoView = videoView;
    }
}
