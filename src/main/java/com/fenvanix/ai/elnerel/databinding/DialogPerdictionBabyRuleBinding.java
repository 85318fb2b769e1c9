/*
 * Abstract base with no view fields; its constructor only forwards the root, local field count and
 * component to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPerdictionBabyRuleBinding extends ViewDataBinding {

    public DialogPerdictionBabyRuleBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
