/*
 * Abstract binding base with no view fields; its constructor forwards the root, count and
 * component unchanged to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBalanceHistoryBinding extends ViewDataBinding {
    public DialogBalanceHistoryBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
