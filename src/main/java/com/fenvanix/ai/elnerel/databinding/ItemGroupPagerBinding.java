/*
 * Abstract binding for a group pager item that passes the root, the local field count and the
 * component straight to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemGroupPagerBinding extends ViewDataBinding {

    public ItemGroupPagerBinding(View _root, int _localFieldCount, Object _bindingComponent
) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
