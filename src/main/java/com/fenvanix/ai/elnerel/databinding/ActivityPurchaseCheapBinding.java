/*
 * Abstract binding exposing a single view, the root ConstraintLayout, through a final field that a
 * subclass constructor sets once.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPurchaseCheapBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ActivityPurchaseCheapBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout) {
        super(_root, 0, _bindingComponent);
        // Assigned after super returns; ActivityPurchaseCheapBindingImpl clears this view's tag
        // right afterwards.
        this.rootLayout = rootLayout;
    }

}
