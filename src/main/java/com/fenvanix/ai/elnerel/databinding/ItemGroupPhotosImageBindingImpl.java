/*
 * Binds item_group_photos_image: its Binding finds the frame and the image by id, so this class
 * only clears the root's layout tag.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemGroupPhotosImageBindingImpl extends ItemGroupPhotosImageBinding {

    public ItemGroupPhotosImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
