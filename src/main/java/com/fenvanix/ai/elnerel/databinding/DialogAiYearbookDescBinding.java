/*
 * Abstract binding base that adds no views and passes its three constructor arguments to
 * ViewDataBinding unchanged and in the order received.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAiYearbookDescBinding extends ViewDataBinding {
    public DialogAiYearbookDescBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
