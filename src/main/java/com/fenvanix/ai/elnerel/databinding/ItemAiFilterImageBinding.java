/*
 * Abstract base that hands the root view, local field count and binding component straight to
 * ViewDataBinding and declares no fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAiFilterImageBinding extends ViewDataBinding {
    public ItemAiFilterImageBinding(View root_, int localFieldCount_, Object bindingComponent_) {
        super(root_, localFieldCount_, bindingComponent_);
    }
}
