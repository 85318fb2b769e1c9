/*
 * Binds item_ai_painting_image: its Binding finds the root row, the background frame and the
 * image by id, so this class only clears the root's layout tag.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAiPaintingImageBindingImpl extends ItemAiPaintingImageBinding {

    public ItemAiPaintingImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
