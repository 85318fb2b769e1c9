/*
 * Abstract binding that exposes one image view from its layout as a final field. It passes a local
 * field count of 0 to the superclass, so it observes no values.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscribeTestPointBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
    public final AppCompatImageView imageView;

    public ItemSubscribeTestPointBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
