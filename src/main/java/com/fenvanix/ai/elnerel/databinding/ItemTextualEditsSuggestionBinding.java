/*
 * Abstract binding that exposes the suggestion text view of its layout as a final field. With a
 * local field count of 0 it observes nothing, so the view changes only through explicit rebinds.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemTextualEditsSuggestionBinding extends ViewDataBinding {
    public final CustomTextView suggestionText;

    public ItemTextualEditsSuggestionBinding(DataBindingComponent bindingComponent, View root, CustomTextView suggestionText) {
        super(root, 0, bindingComponent);
        this.suggestionText = suggestionText;
    }
}
