/*
 * Base binding exposing one view, contentView, with no observed fields, as the 0 passed to the
 * parent constructor shows.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewArrivalsBinding extends ViewDataBinding {
    public ItemNewArrivalsBinding(DataBindingComponent _bindingComponent, View _root,  View contentView) {
        super(_root, 0, _bindingComponent);


        this.contentView = contentView;
    }

    public final  View  contentView;


}
