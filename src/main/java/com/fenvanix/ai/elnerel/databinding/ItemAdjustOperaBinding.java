/*
 * Abstract base that forwards the root view, local field count and binding component unchanged to
 * ViewDataBinding and adds no fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAdjustOperaBinding extends ViewDataBinding {
    public ItemAdjustOperaBinding(View root_, int localFieldCount_, Object bindingComponent_) {
        super(root_, localFieldCount_, bindingComponent_);
    }
}
