/*
 * Abstract base that exposes four views as final fields: a bold title text, two edit text fields
 * and an image. The constructor passes the root and component to ViewDataBinding with zero local
 * fields, then assigns each field once from its arguments.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomEditTextView;

public abstract class DialogLoginAppBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final CustomBoldTextView titleText;

    public final CustomEditTextView emailField;

    public final CustomEditTextView passwordField;

    public final AppCompatImageView logoImage;

    public DialogLoginAppBinding(DataBindingComponent bindingComponent, View root
        , CustomBoldTextView titleText
        , CustomEditTextView emailField
        , CustomEditTextView passwordField
        , AppCompatImageView logoImage
        ) {
        // The subclass supplies these views already cast to the declared types, so no check
        // happens here.
        super(root, 0, bindingComponent);
        this.titleText = titleText;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.logoImage = logoImage;
    }

}
