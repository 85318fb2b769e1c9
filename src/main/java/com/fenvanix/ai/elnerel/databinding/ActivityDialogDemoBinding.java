/*
 * Abstract holder for a layout made of a ConstraintLayout root and a RecyclerView. It has no view
 * model field and passes 0 to the superclass, which fits an Impl whose q() tracks no local fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDialogDemoBinding extends ViewDataBinding {
    public final ConstraintLayout main;
    public final RecyclerView recyclerView;

    public ActivityDialogDemoBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.main = rootLayout;
        this.recyclerView = recyclerView;
    }

}
