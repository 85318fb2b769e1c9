/*
 * Adds the picture and loading views to the title fields that AiPhotoTitleBinding binds from the
 * same root; both are looked up by id after the parent constructor has run.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.R;

/**
 * Binding for activity_ai_photo_detail: its title, the picture and the saving view.
 */
public class ActivityAiPhotoDetailBinding extends AiPhotoTitleBinding {
    public final AppCompatImageView ivImage;
    public final CustomLoadingView customLoading;

    public ActivityAiPhotoDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Either field is null if the layout lacks that id.
        ivImage = root.findViewById(R.id.iv_image);
        customLoading = root.findViewById(R.id.custom_loading);
    }
}
