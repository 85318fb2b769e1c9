/*
 * Abstract binding for a small vertical item that exposes a CardView and a divider view as final
 * fields. It passes a local field count of 0, so nothing is observed.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVerticalSmall916Binding extends ViewDataBinding {
    public final CardView cardView;
    public final View divider;

    public ItemVerticalSmall916Binding(DataBindingComponent bindingComponent, View root
        , CardView cardView
        , View divider
        ) {
        super(root, 0, bindingComponent);
        this.cardView = cardView;
        this.divider = divider;
    }
}
