/*
 * Abstract binding for a social item with no view fields; it passes its three arguments straight
 * to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSocialBinding extends ViewDataBinding {
    public ItemSocialBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
