/*
 * Abstract yearbook description binding with no views or variables, forwarding its constructor
 * arguments unchanged to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAiYearbookDescBinding extends ViewDataBinding {

    public ItemAiYearbookDescBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
