/*
 * Base binding exposing a single ConstraintLayout, layoutAdd, with no observed fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOldImageUploadAddBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout rootLayout = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.root_layout);
    /**
     * Set to 0 in a static block, the same count passed to the parent constructor.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemOldImageUploadAddBinding(DataBindingComponent _bindingComponent, View _root,  ConstraintLayout layoutAdd) {
        super(_root, 0, _bindingComponent);


        this.layoutAdd = layoutAdd;
    }

    public final  ConstraintLayout  layoutAdd;

}
