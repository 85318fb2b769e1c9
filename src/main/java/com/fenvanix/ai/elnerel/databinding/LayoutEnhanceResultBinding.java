/*
 * Declares the binding for an enhancement-result layout whose only exposed child is an included
 * result-image binding, held in a final field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutEnhanceResultBinding extends ViewDataBinding {
    // views
    public final LayoutResultImageBinding resultImage;

    public LayoutEnhanceResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , LayoutResultImageBinding resultImage
    ) {
        // The 1 reserves one observable slot, which the subclass uses as slot 0 to watch
        // resultImage.
        super(root, 1, bindingComponent);
        this.resultImage = resultImage;
}

}
