/*
 * Abstract binding for the share app layout. It holds the root ConstraintLayout and a bold share
 * text view as final fields, plus a view model field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.viewModel.ShareAppViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ActivityShareAppBinding extends ViewDataBinding {

    /**
     * Not final and not set in this constructor, so it stays null until code assigns it.
     */
    public ShareAppViewModel mViewModel;
    public final ConstraintLayout main;
    public final CustomBoldTextView shareText;

    public ActivityShareAppBinding(DataBindingComponent _bindingComponent, View _root
            , ConstraintLayout rootLayout, CustomBoldTextView shareText) {
        super(_root, 0, _bindingComponent);
        this.main = rootLayout;
        this.shareText = shareText;
    }

}
