/*
 * Abstract binding with no view fields of its own that passes its root, local field count and
 * binding component straight to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemOldImageUploadBinding extends ViewDataBinding {
    public ItemOldImageUploadBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);


    }


}
