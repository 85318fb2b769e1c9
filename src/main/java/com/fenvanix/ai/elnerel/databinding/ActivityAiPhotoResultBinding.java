/*
 * Adds the result grid and the saving view to the title fields that AiPhotoTitleBinding binds;
 * both come from findViewById on the same root and are null if the layout lacks their ids.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.R;

/**
 * Binding for activity_ai_photo_result: its title, the grid of result pictures and the saving view.
 */
public class ActivityAiPhotoResultBinding extends AiPhotoTitleBinding {
    public final RecyclerView recyclerView;
    public final CustomLoadingView customLoading;

    public ActivityAiPhotoResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recycler_view);
        customLoading = root.findViewById(R.id.custom_loading);
    }
}
