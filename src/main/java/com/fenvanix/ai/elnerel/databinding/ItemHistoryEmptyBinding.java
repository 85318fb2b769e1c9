/*
 * Abstract binding for an empty history item, keeping its button and container layout with no
 * bound variable, and passing 0 as the local field count to the superclass.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomButtonView;

public abstract class ItemHistoryEmptyBinding extends ViewDataBinding {
    public final CustomButtonView actionButton;
    public final LinearLayoutCompat llEmpty;

    public ItemHistoryEmptyBinding(DataBindingComponent _bindingComponent, View _root, CustomButtonView emptyButton
, LinearLayoutCompat containerLayout
) {
        super(_root, 0, _bindingComponent);
        this.actionButton = emptyButton;
        this.llEmpty = containerLayout;
    }
}
