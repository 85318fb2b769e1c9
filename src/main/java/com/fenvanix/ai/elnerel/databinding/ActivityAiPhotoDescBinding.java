/*
 * Binds activity_ai_photo_desc by hand: it finds the list by id and tags the root with this
 * binding, so DataBindingUtil.getBinding on that root returns it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

/**
 * Binding for activity_ai_photo_desc: the pager of introduction pictures.
 */
public class ActivityAiPhotoDescBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ActivityAiPhotoDescBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: no variable here is watched.
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }
}
