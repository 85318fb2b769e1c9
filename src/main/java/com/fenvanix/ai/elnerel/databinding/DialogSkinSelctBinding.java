/*
 * Abstract binding base without view fields that just hands root, local field count and component
 * to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSkinSelctBinding extends ViewDataBinding {
    public DialogSkinSelctBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
