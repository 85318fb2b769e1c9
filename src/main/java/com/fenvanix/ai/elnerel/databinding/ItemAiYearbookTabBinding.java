/*
 * Abstract binding for a yearbook tab item holding one bold text view for the tab title, final and
 * assigned in the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemAiYearbookTabBinding extends ViewDataBinding {
    public final CustomBoldTextView tabTitle;

    public ItemAiYearbookTabBinding(DataBindingComponent bindingComponent, View root, CustomBoldTextView tabTitle) {
        // Passes 0 where the Result binding passes its localFieldCount.
        super(root, 0, bindingComponent);
        this.tabTitle=tabTitle;
    }
}
