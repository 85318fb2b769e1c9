/*
 * Abstract binding for a yearbook record item that keeps its root RelativeLayout as a final field
 * assigned once.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAiYearbookRecodeBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public ItemAiYearbookRecodeBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout) {
        // The 0 sits where the Result binding passes its localFieldCount.
        super(root, 0, bindingComponent);
        this.rootLayout=rootLayout;
    }
}
