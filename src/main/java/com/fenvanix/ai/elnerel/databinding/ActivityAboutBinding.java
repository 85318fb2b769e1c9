/*
 * Abstract binding base for a layout with a ConstraintLayout and one bold title view. Both
 * references are fixed once, in the constructor, from views that a subclass supplies, and the int
 * 0 goes to the ViewDataBinding constructor along with the view and component.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    public final ConstraintLayout main;

    public final CustomBoldTextView titleText;

    public ActivityAboutBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, CustomBoldTextView customBoldTextView) {
        super(view, 0, dataBindingComponent);
        this.main = constraintLayout;
        this.titleText = customBoldTextView;
    }
}
