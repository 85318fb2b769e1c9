/*
 * Abstract group binding that exposes one RelativeLayout as a final field and passes zero local
 * fields to ViewDataBinding, so nothing in it is observed.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAiGroupBinding extends ViewDataBinding {
    public final RelativeLayout groupLayout;
    public ItemAiGroupBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout groupLayout) {
        super(_root, 0, _bindingComponent);
        this.groupLayout = groupLayout;
    }
}
