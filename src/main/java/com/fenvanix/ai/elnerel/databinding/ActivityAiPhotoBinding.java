package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.R;

/**
 * Binding for activity_ai_photo: its title; the continue button is looked up by the screen.
 */
public class ActivityAiPhotoBinding extends AiPhotoTitleBinding {

    public ActivityAiPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);

    }
}
