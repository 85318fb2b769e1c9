/*
 * Abstract binding with no view fields; its constructor passes its three arguments straight
 * through to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogVideoToImageRule2Binding extends ViewDataBinding {
    public DialogVideoToImageRule2Binding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
