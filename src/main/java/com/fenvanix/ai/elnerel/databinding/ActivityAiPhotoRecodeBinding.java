package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.R;

/**
 * Binding for activity_ai_photo_recode: its title and the list of AI photo tasks.
 */
public class ActivityAiPhotoRecodeBinding extends AiPhotoTitleBinding {
    public final RecyclerView recyclerView;

    public ActivityAiPhotoRecodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
