/*
 * Holds final references to a dialog's bold title and its gradient discount text, both assigned
 * once by the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.BoldGradientTextView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class DialogCloseDiscountBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final CustomBoldTextView titleView;
    public final BoldGradientTextView discountText;

    /**
     * NO_ID, which is 0, is passed as the middle ViewDataBinding argument.
     */
    public DialogCloseDiscountBinding(DataBindingComponent component, View view, CustomBoldTextView titleView, BoldGradientTextView discountText) {
        super(view, NO_ID, component);
        this.titleView = titleView;
        this.discountText = discountText;
    }
}
