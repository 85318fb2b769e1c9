/*
 * Holds three views of its layout as public final fields, each set once by a constructor that
 * receives views already found by a layout scan; unlike the other bindings here it has no view
 * model field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

/**
 * Abstract data binding class for activity_ai_group_intro.xml
 */
public abstract class ActivityAiGroupIntroBinding extends ViewDataBinding {

    public final AppCompatImageView ivImage;

    // Root container of the layout
    public final LinearLayoutCompat main;

    public final CustomBoldTextView titleText;

    // Constructor for the class
    public ActivityAiGroupIntroBinding(DataBindingComponent bindingComponent, View itemView, AppCompatImageView imageView, LinearLayoutCompat layoutContainer, CustomBoldTextView titleText) {
        // The 0 here goes with a q in the implementing class that returns false for every local
        // field id, so this binding observes nothing.
        super(itemView, 0, bindingComponent);
        // The implementing class fills imageView from bindings[3], layoutContainer from
        // bindings[0] and titleText from bindings[2].
        this.ivImage = imageView;
        this.main = layoutContainer;
        this.titleText = titleText;
    }
}
