/*
 * Finds the face model item's image by id at construction and registers this binding on the root;
 * it has no variables or watched fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

/**
 * Binding for item_photo_model: a face model's picture, in its frame.
 */
public class ItemPhotoModelBinding extends ViewDataBinding {
    public final AppCompatImageView ivImage;

    public ItemPhotoModelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Null if the layout has no iv_image.
        ivImage = root.findViewById(R.id.iv_image);
        setRootTag(root);
    }
}
