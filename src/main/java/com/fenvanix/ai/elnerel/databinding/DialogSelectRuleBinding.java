/*
 * Abstract binding base with no view fields; its constructor only forwards root, local field count
 * and component to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectRuleBinding extends ViewDataBinding {
    public DialogSelectRuleBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
