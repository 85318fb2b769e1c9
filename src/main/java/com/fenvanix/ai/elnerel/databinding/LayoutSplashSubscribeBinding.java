/*
 * Gives typed access to the views of the splash subscribe layout, including a RecyclerView, two
 * video views and several text views. The subclass supplies every view through the constructor,
 * which stores each one in a final field. No variables are declared, and nothing here modifies the
 * views.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.video.SingleVideoView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class LayoutSplashSubscribeBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and never replaced, so callers can cache a
     * field but must not expect it to change.
     */
    public final AppCompatImageView backImageView;
    public final AppCompatImageView closeImageView;
    public final LinearLayoutCompat rootLayout;
    public final RelativeLayout contentLayout;
    public final LinearLayoutCompat secondLinearLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout secondRelativeLayout;
    /**
     * The two video views are told apart by type: splashVideoView is the project's
     * SingleVideoView, while singleVideoView is the platform VideoView.
     */
    public final SingleVideoView splashVideoView;
    public final CustomTextView descriptionText;
    public final CustomTextView titleText;
    public final CustomBoldTextView buttonText;
    public final CustomBoldTextView priceText;
    public final VideoView singleVideoView;

    /**
     * Arguments are stored in the order they arrive. Neighbours of the same type, such as
     * descriptionText and titleText, are matched only by position.
     */
    public LayoutSplashSubscribeBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView backImageView, AppCompatImageView closeImageView, LinearLayoutCompat rootLayout, RelativeLayout contentLayout, LinearLayoutCompat secondLinearLayout, RecyclerView recyclerView, RelativeLayout secondRelativeLayout, SingleVideoView splashVideoView, CustomTextView descriptionText, CustomTextView titleText, CustomBoldTextView buttonText, CustomBoldTextView priceText, VideoView singleVideoView) {
        super(view, 0, dataBindingComponent);
        this.backImageView = backImageView;
        this.closeImageView = closeImageView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.recyclerView = recyclerView;
        this.secondRelativeLayout = secondRelativeLayout;
        this.splashVideoView = splashVideoView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.buttonText = buttonText;
        this.priceText = priceText;
        this.singleVideoView = singleVideoView;
    }
}
