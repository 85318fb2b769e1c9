/*
 * Abstract binding base that stores three views handed in by a subclass, an AppCompatImageView and
 * two CustomBoldTextViews, as final public fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class DialogRevealResultCloseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView closeIcon;
    public final CustomBoldTextView titleText;
    public final CustomBoldTextView actionText;

    static {
        // Assigned in a static block rather than an initializer, so DEFAULT_VALUE is not a
        // compile-time constant and other classes read it at runtime.
        DEFAULT_VALUE = 0;
    }

    public DialogRevealResultCloseBinding(View root, AppCompatImageView closeIcon, DataBindingComponent bindingComponent,
            CustomBoldTextView titleText, CustomBoldTextView actionText) {
        super(root, 0, bindingComponent);
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.actionText = actionText;
    }
}
