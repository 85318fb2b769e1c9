/*
 * Abstract binding with no view fields; its constructor forwards root, local field count and
 * component unchanged to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogVideoToImageRule1Binding extends ViewDataBinding {
    public DialogVideoToImageRule1Binding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
