/*
 * Exposes a dialog's RecyclerView and the RelativeLayout that holds it as final fields, fixed in
 * the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBatchMenuBinding extends ViewDataBinding {
    /**
     * Always 0, handed to ViewDataBinding in place of a caller-supplied value.
     */
    public static final int NO_ID = 0;

    public final RecyclerView recyclerView;
    public final RelativeLayout container;
    public final RelativeLayout menuLayout;

    public DialogBatchMenuBinding(DataBindingComponent component, View view, RecyclerView recyclerView, RelativeLayout container) {
        super(view, NO_ID, component);
        this.recyclerView = recyclerView;
        this.container = container;
        this.menuLayout = this.container;
    }
}
