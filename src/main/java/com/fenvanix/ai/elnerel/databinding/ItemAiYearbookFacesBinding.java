/*
 * Abstract yearbook faces binding with no views or variables, passing its constructor arguments
 * unchanged to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAiYearbookFacesBinding extends ViewDataBinding {

    public ItemAiYearbookFacesBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
