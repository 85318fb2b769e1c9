/*
 * Abstract binding for the subscribe-tips item. Its memberShip field is filled by x in the
 * concrete class, and the title is read from it when bindings run.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.MemberShipBean;

public abstract class ItemSubscribeTipsBinding extends ViewDataBinding {
    public MemberShipBean memberShip;

    public ItemSubscribeTipsBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
