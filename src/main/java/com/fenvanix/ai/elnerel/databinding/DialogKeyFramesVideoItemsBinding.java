/*
 * Abstract base with no view fields; its constructor passes the root, local field count and
 * component straight to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogKeyFramesVideoItemsBinding extends ViewDataBinding {

    public DialogKeyFramesVideoItemsBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
