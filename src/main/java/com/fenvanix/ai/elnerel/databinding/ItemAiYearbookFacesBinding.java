/*
 * Abstract yearbook faces binding with its three views and no variables, passing its constructor arguments
 * unchanged to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAiYearbookFacesBinding extends ViewDataBinding {

    /** The face photo, the selection mark over it and the delete button. */
    public AppCompatImageView ivImage;
    public AppCompatImageView rlView;
    public AppCompatImageView ivClose;

    public ItemAiYearbookFacesBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
