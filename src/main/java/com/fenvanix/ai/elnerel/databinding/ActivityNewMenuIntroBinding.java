/*
 * Abstract holder for the NewMenuIntro screen's views. The constructor takes nine resolved views
 * and stores each in a public final field, after passing root and component to ViewDataBinding
 * with 0 as the middle argument. These are a card, two image views, a RelativeLayout, two text
 * views, two plain View dividers and a FocusNoneVideoView. It declares no view-model field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.video.FocusNoneVideoView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityNewMenuIntroBinding extends ViewDataBinding {
  public final android.widget.FrameLayout mediaLayout = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.media_layout);
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final AppCompatImageView secondImageView;
    public final RelativeLayout rootLayout;
    public final CustomTextView textView;
    public final CustomBoldTextView titleText;
    public final View firstDivider;
    public final View secondDivider;
    public final FocusNoneVideoView videoView;

    /**
     * Two AppCompatImageViews and two plain Views are adjacent in this list, so swapping either
     * pair compiles without error; subclasses must pass them in exactly this order.
     */
    public ActivityNewMenuIntroBinding(DataBindingComponent _bindingComponent, View _root, CardView cardView, AppCompatImageView imageView
            , AppCompatImageView secondImageView, RelativeLayout rootLayout, CustomTextView textView, CustomBoldTextView titleText, View firstDivider
            , View secondDivider, FocusNoneVideoView videoView) {
        super(_root, 0, _bindingComponent);
        this.cardView = cardView;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.titleText = titleText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.videoView = videoView;
    }
}
