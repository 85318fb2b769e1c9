/*
 * Abstract binding for a guide text item, keeping iconView and textView with no bean field, and
 * passing 0 as the local field count.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemGuideTextBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final CustomTextView textView;

    public ItemGuideTextBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconView
, CustomTextView textView
) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
        this.textView = textView;
    }
}
