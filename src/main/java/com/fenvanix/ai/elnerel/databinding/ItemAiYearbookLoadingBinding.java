/*
 * Abstract yearbook loading binding that declares no views or variables and hands its constructor
 * arguments to ViewDataBinding unchanged.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAiYearbookLoadingBinding extends ViewDataBinding {

    public ItemAiYearbookLoadingBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
