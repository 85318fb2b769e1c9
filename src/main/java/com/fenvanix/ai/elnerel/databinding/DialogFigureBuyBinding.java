/*
 * Abstract binding for a figure-purchase dialog holding an icon and a bold price label as final
 * fields. Both are set once by the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class DialogFigureBuyBinding extends ViewDataBinding {


    public final AppCompatImageView iconImage;

    public final CustomBoldTextView priceText;

    /**
     * Passes 0 local fields to the parent, so no observable values are tracked.
     */
    public DialogFigureBuyBinding(DataBindingComponent component, View view, AppCompatImageView iconImage, CustomBoldTextView priceText) {
        super(view, 0, component);
        this.iconImage = iconImage;
        this.priceText = priceText;
    }

    /**
     * Fixed at 0, like the local field count given to super.
     */
    public static final int defaultBindingIndex = 0;
}
