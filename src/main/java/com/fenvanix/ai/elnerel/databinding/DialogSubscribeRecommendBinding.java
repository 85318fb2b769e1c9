/*
 * Abstract binding with no view fields; its constructor passes its three arguments unchanged to
 * ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSubscribeRecommendBinding extends ViewDataBinding {
    public DialogSubscribeRecommendBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
