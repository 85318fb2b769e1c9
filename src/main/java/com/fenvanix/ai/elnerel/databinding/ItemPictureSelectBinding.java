/*
 * Abstract binding base that holds the single image view of its layout and passes the root view
 * and component to ViewDataBinding, with 0 as the middle argument.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract  class ItemPictureSelectBinding extends ViewDataBinding {
    public final AppCompatImageView image;

    public ItemPictureSelectBinding(DataBindingComponent component, View root, AppCompatImageView image) {
        super(root, 0, component);
        this.image = image;
    }
}
