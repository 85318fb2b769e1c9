/*
 * Abstract binding with no view fields of its own, whose constructor passes the root, local field
 * count and component straight to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogFaceTipsBinding extends ViewDataBinding {

    public DialogFaceTipsBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);

    }
}
