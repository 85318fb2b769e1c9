/*
 * Abstract binding base that stores a plain View, an AppCompatImageView and a CustomTextView from
 * a layout as final public fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class DialogSparkGuideBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View guideDivider;
    public final AppCompatImageView guideIcon;
    public final CustomTextView guideText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes root first and the component third, between the image view and the text view, so
     * subclasses must pass arguments in this mixed order.
     */
    public DialogSparkGuideBinding(View root
        , View guideDivider
        , AppCompatImageView guideIcon
        , DataBindingComponent bindingComponent
        , CustomTextView guideText
    ) {
        super(root, 0, bindingComponent);
        this.guideDivider = guideDivider;
        this.guideIcon = guideIcon;
        this.guideText = guideText;
    }
}
