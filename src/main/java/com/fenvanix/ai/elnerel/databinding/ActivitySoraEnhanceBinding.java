/*
 * Declares the Sora-enhance screen's view references, one included title binding, and a mutable
 * SoraEnhanceViewModel for ActivitySoraEnhanceBindingImpl to fill. The constructor stores the 22
 * arguments after root once, in final fields. The Impl forwards the same arguments in the same
 * order. A parameter added or moved here must therefore be changed there as well. Many parameters
 * share a type, so a mismatch would still compile and silently swap views.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.SoraEnhanceViewModel;
import com.fenvanix.libMvvm.view.CustomEditTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivitySoraEnhanceBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivAdd = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_add);
    public final AppCompatImageButton backButton;
    public final CoinsButtonView coinsButton;
    public final FrameLayout loadingContainer;
    public final CustomLoadingView loadingView;
    public final CustomEditTextView promptInput;
    public final AppCompatImageView sampleImage1;
    public final AppCompatImageView sampleImage2;
    public final AppCompatImageView sampleImage3;
    public final AppCompatImageView sampleImage4;
    public final ConstraintLayout constraintRoot;
    public final AppCompatRadioButton radioOne;
    public final AppCompatRadioButton radioTwo;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final RecyclerView recyclerView4;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeRoot;
    public final CustomTextView textView1;
    public final CustomTextView textView2;
    public final CustomTextView textView3;
    /**
     * This is a nested binding, not a view. The Impl forwards k, j, v and the view model to it,
     * and its q treats it as local field 0.
     */
    public final LayoutCustomTitleBinding customTitle;
    public final View divider;
    /**
     * This field is not final and this constructor does not set it. It stays null until the Impl's
     * x assigns it.
     */
    public SoraEnhanceViewModel viewModel;

    public ActivitySoraEnhanceBinding(DataBindingComponent component, View root, AppCompatImageButton backButton, CoinsButtonView coinsButton, FrameLayout loadingContainer, CustomLoadingView loadingView, CustomEditTextView promptInput, AppCompatImageView sampleImage1, AppCompatImageView sampleImage2, AppCompatImageView sampleImage3, AppCompatImageView sampleImage4, ConstraintLayout constraintRoot, AppCompatRadioButton radioOne, AppCompatRadioButton radioTwo, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RelativeLayout relativeRoot, CustomTextView textView1, CustomTextView textView2, CustomTextView textView3, LayoutCustomTitleBinding customTitle, View divider) {
        // The 1 matches the Impl's q, which reacts only to local field id 0.
        // ActivitySoraResultBinding, which has no included binding, passes 0.
        super(root, 1, component);
        this.backButton = backButton;
        this.coinsButton = coinsButton;
        this.loadingContainer = loadingContainer;
        this.loadingView = loadingView;
        this.promptInput = promptInput;
        this.sampleImage1 = sampleImage1;
        this.sampleImage2 = sampleImage2;
        this.sampleImage3 = sampleImage3;
        this.sampleImage4 = sampleImage4;
        this.constraintRoot = constraintRoot;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView = this.recyclerView4;
        this.relativeRoot = relativeRoot;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.customTitle = customTitle;
        this.divider = divider;
    }
}
