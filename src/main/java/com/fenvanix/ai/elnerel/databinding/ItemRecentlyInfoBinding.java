/*
 * Abstract base binding that keeps one RelativeLayout as rootLayout. It forwards root and
 * component to ViewDataBinding with 0 as the middle argument and declares no bound variable.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract  class ItemRecentlyInfoBinding extends ViewDataBinding {
    public final  RelativeLayout rootLayout;

    public ItemRecentlyInfoBinding(DataBindingComponent component, View root, RelativeLayout rootLayout) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
    }
}
