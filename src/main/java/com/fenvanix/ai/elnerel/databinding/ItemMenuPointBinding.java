/*
 * Wraps a layout holding one plain View, pointView, which the constructor stores once in a final
 * field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMenuPointBinding extends ViewDataBinding {
    public final View pointView;

    public ItemMenuPointBinding(DataBindingComponent _bindingComponent, View _root,
                                View pointView) {
        super(_root, 0, _bindingComponent);
        this.pointView = pointView;
    }
}
