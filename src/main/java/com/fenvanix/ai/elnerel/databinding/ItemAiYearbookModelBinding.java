/*
 * Abstract yearbook model binding without views or variables; its constructor passes all three
 * arguments to ViewDataBinding unchanged.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAiYearbookModelBinding extends ViewDataBinding {

    public ItemAiYearbookModelBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
