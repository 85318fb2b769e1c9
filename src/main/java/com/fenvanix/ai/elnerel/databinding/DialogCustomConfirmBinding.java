/*
 * Holds final references to a confirm dialog's close image, three bold text views and a divider,
 * all set once in the constructor. The root and component go to ViewDataBinding along with NO_ID.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class DialogCustomConfirmBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final AppCompatImageView closeButton;
    public final CustomBoldTextView titleView;
    public final CustomBoldTextView messageView;
    public final CustomBoldTextView confirmView;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View divider;

    public DialogCustomConfirmBinding(DataBindingComponent component, View view, AppCompatImageView closeButton, CustomBoldTextView titleView, CustomBoldTextView messageView, CustomBoldTextView confirmView, View divider) {
        super(view, NO_ID, component);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.confirmView = confirmView;
        this.divider = divider;
    }
}
