/*
 * Abstract binding that exposes one CardView as a final field and registers zero observable local
 * fields with ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAiFilterRecodeBinding extends ViewDataBinding {
    public final CardView cardView;
    public ItemAiFilterRecodeBinding(DataBindingComponent _bindingComponent, View _root, CardView cardView) {
        // With zero local fields, nothing in this binding is observed for changes.
        super(_root, 0, _bindingComponent);
        this.cardView = cardView;
    }
}
