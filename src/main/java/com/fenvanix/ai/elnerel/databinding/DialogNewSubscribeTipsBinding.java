/*
 * Abstract base with no view fields; its constructor forwards the root, local field count and
 * component unchanged to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogNewSubscribeTipsBinding extends ViewDataBinding {

    public DialogNewSubscribeTipsBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
