/*
 * Abstract yearbook model binding: the model's image, found by id, and no variables; its
 * constructor passes all three arguments to ViewDataBinding unchanged.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAiYearbookModelBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);

    public ItemAiYearbookModelBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
