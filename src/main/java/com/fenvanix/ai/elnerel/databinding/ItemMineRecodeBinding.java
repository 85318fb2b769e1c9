/*
 * Abstract binding with no view fields, whose constructor hands root, local field count and
 * binding component straight to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMineRecodeBinding extends ViewDataBinding {
    public ItemMineRecodeBinding(View _root, int _localFieldCount, Object _bindingComponent
        ) {
        super(_root, _localFieldCount, _bindingComponent);
    }

}
