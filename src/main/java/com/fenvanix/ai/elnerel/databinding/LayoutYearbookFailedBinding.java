/*
 * Holds the four views of the yearbook failure layout: an icon, a content container and two bold
 * texts. The constructor stores each view once, and the binding declares no variables.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class LayoutYearbookFailedBinding extends ViewDataBinding {
    public final AppCompatImageView iconImageView;
    public final RelativeLayout contentLayout;
    public final CustomBoldTextView titleText;
    public final CustomBoldTextView messageText;

    /**
     * Parameters of the same type are told apart only by position: the first CustomBoldTextView
     * becomes titleText and the second becomes messageText.
     */
    public LayoutYearbookFailedBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, CustomBoldTextView customBoldTextView, CustomBoldTextView customBoldTextView2) {
        super(view, 0, dataBindingComponent);
        this.iconImageView = appCompatImageView;
        this.contentLayout = relativeLayout;
        this.titleText = customBoldTextView;
        this.messageText = customBoldTextView2;
    }
}
