/*
 * Base binding for an HD video intro screen that exposes nine final references, including a
 * CustomLoadingView, a SparkButtonView, a preview image, a ConstraintLayout root and a VideoView.
 * The constructor copies each argument into its field once. No view is checked for null, so a null
 * argument leaves that field null for the binding's lifetime.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.SparkButtonView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityHdVideoIntroBinding extends ViewDataBinding {
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvIntroduce = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_introduce);
    public final CustomLoadingView cbLoading;
    public final SparkButtonView sparkButton;
    public final AppCompatImageView previewImage;
    public final ConstraintLayout main;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomBoldTextView buttonText;
    public final CustomBoldTextView priceText;
    public final VideoView introVideo;

    /**
     * titleText and subtitleText share the CustomTextView type, and buttonText and priceText share
     * CustomBoldTextView, so the compiler cannot tell if a caller swaps either pair; only the
     * argument position decides.
     */
    public ActivityHdVideoIntroBinding(DataBindingComponent bindingComponent, View root
        , CustomLoadingView loadingView
        , SparkButtonView sparkButton
        , AppCompatImageView previewImage
        , ConstraintLayout rootLayout
        , CustomTextView titleText
        , CustomTextView subtitleText
        , CustomBoldTextView buttonText
        , CustomBoldTextView priceText
        , VideoView introVideo
    ) {
        super(root, 0, bindingComponent);
        this.cbLoading = loadingView;
        this.sparkButton = sparkButton;
        this.previewImage = previewImage;
        this.main = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonText = buttonText;
        this.priceText = priceText;
        this.introVideo = introVideo;
    }
}
