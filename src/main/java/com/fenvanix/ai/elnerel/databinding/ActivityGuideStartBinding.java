/*
 * Base binding for a guide-start screen that exposes nine final view references: two images, three
 * relative layouts, a progress bar, bold and plain text views, and a FocusNoneVideoView. Each
 * reference is assigned exactly once in the constructor, in the same order as its parameter, and
 * callers read the fields directly.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.video.FocusNoneVideoView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityGuideStartBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivNext = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_next);
  public final android.widget.TextView tvLoginEmail = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.reLoginTextView);
    public final AppCompatImageView logoImage;
    public final AppCompatImageView closeImage;
    public final RelativeLayout startLayout;
    public final RelativeLayout main;
    public final ProgressBar pbLogin;
    public final RelativeLayout rootLayout;
    public final CustomBoldTextView titleText;
    public final CustomTextView descText;
    public final FocusNoneVideoView introVideo;

    /**
     * The three RelativeLayout parameters are matched only by position, so swapping startLayout,
     * contentLayout and rootLayout at a call site compiles but wires the wrong views; the same
     * holds for the two AppCompatImageView parameters.
     */
    public ActivityGuideStartBinding(DataBindingComponent bindingComponent, View root
        , AppCompatImageView logoImage
        , AppCompatImageView closeImage
        , RelativeLayout startLayout
        , RelativeLayout contentLayout
        , ProgressBar loadingBar
        , RelativeLayout rootLayout
        , CustomBoldTextView titleText
        , CustomTextView descText
        , FocusNoneVideoView introVideo
    ) {
        super(root, 0, bindingComponent);
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.startLayout = startLayout;
        this.main = contentLayout;
        this.pbLogin = loadingBar;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descText = descText;
        this.introVideo = introVideo;
    }
}
