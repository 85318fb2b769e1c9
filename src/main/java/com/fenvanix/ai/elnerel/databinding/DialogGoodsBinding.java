/*
 * Abstract binding for a goods dialog holding one RelativeLayout as a final field, set once by the
 * constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGoodsBinding extends ViewDataBinding {


    public final RelativeLayout rootLayout;

    /**
     * Passes 0 local fields to the parent, so no data changes are observed.
     */
    public DialogGoodsBinding(DataBindingComponent component, View view, RelativeLayout rootLayout) {
        super(view, 0, component);
        this.rootLayout = rootLayout;
    }
}
