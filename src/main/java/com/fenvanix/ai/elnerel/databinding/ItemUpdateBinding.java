/*
 * Abstract binding for an update item that exposes a single text view. defaultValue is a
 * compile-time constant 0, and the binding registers no observable fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemUpdateBinding extends ViewDataBinding {
    public final CustomTextView textView;
    public static final int defaultValue = 0;

    public ItemUpdateBinding(DataBindingComponent bindingComponent, View root, CustomTextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
