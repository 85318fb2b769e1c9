/*
 * Abstract binding for an add-group item with one view, rootLayout, and no bound variable. The
 * superclass gets a local field count of 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGroupAddBinding extends ViewDataBinding {
    public static final int defaultVariant;
    public final ConstraintLayout rootLayout;

    static {
        // Assigned in a static block rather than at its declaration, so this is not a compile-time
        // constant, and other classes read it at run time instead of inlining 0.
        defaultVariant = 0;
    }

    public ItemGroupAddBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout
) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
    }
}
