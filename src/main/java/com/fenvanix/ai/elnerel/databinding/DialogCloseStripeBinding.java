/*
 * Exposes one close image as a final field set in the constructor, which otherwise forwards the
 * root and component to ViewDataBinding with NO_ID.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCloseStripeBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final AppCompatImageView closeButton;

    public DialogCloseStripeBinding(DataBindingComponent component, View view, AppCompatImageView closeButton) {
        super(view, NO_ID, component);
        this.closeButton = closeButton;
    }
}
