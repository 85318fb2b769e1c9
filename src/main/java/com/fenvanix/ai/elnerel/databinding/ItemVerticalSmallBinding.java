/*
 * Abstract binding for the small vertical item layout, exposing its CardView and divider view as
 * final fields set once in the constructor. A local field count of 0 means it observes no values.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVerticalSmallBinding extends ViewDataBinding {
    public final CardView cardView;
    public final View divider;

    public ItemVerticalSmallBinding(DataBindingComponent bindingComponent, View root
        , CardView cardView
        , View divider
        ) {
        super(root, 0, bindingComponent);
        this.cardView = cardView;
        this.divider = divider;
    }
}
