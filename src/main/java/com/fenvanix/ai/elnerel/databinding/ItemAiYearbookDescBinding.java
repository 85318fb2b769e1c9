/*
 * Abstract yearbook description binding with its image and no variables, forwarding its constructor
 * arguments unchanged to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAiYearbookDescBinding extends ViewDataBinding {

    /** The description image, which the adapter loads. */
    public AppCompatImageView ivImage;

    public ItemAiYearbookDescBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
