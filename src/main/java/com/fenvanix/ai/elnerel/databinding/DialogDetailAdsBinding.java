/*
 * Abstract binding for an ad-detail dialog. It exposes a bold title, an icon, body text and two
 * bold button labels as final public fields. Each field is set exactly once by the constructor
 * from views a subclass has already found.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class DialogDetailAdsBinding extends ViewDataBinding {


    public final CustomBoldTextView boldTitleText;
    public final AppCompatImageView iconImage;

    public final CustomTextView bodyText;

    public final CustomBoldTextView primaryButtonText;

    public final CustomBoldTextView secondaryButtonText;

    /**
     * Passes 0 as the local field count, so no observable fields are registered for this layout.
     */
    public DialogDetailAdsBinding(DataBindingComponent component, View view, CustomBoldTextView boldTitleText, AppCompatImageView iconImage, CustomTextView bodyText, CustomBoldTextView primaryButtonText,CustomBoldTextView secondaryButtonText) {
        super(view, 0, component);
        this.boldTitleText = boldTitleText;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
    }

    /**
     * Fixed at 0, the same literal passed as the local field count above.
     */
    public static final int defaultBindingIndex = 0;
}
