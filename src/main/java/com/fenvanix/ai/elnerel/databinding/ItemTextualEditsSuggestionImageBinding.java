/*
 * Abstract binding for a suggestion item with an image, a text view and their ConstraintLayout
 * container. All three are handed in by the subclass constructor and kept in final fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemTextualEditsSuggestionImageBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout container;
    public final CustomTextView textView;

    public ItemTextualEditsSuggestionImageBinding(DataBindingComponent bindingComponent, View root
        , AppCompatImageView imageView
        , ConstraintLayout container
        , CustomTextView textView
        ) {
        // A local field count of 0 means no observable values are tracked, so the views change
        // only through code that holds these fields.
        super(root, 0, bindingComponent);
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
    }
}
