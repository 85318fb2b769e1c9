/*
 * Abstract binding for the purchase success layout that holds two views, the root ConstraintLayout
 * and a CustomTextView, as final fields set once in the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityPurchaseSuccessBinding extends ViewDataBinding {

    public final ConstraintLayout main;
    public final CustomTextView textView;

    public ActivityPurchaseSuccessBinding(DataBindingComponent _bindingComponent, View _root
            , ConstraintLayout rootLayout, CustomTextView textView) {
        // Fields are set after super returns and cannot change afterwards.
        super(_root, 0, _bindingComponent);
        this.main = rootLayout;
        this.textView = textView;
    }

}
