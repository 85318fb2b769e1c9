/*
 * Abstract binding for a settings row with three icons (left, middle, right) and a text label. The
 * subclass adds only flag tracking.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemSettingItemBinding extends ViewDataBinding {
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView middleIcon;
    public final AppCompatImageView rightIcon;
    public final CustomTextView label;

    /**
     * Arguments map by position: left to leftIcon, middle to middleIcon, right to rightIcon, and
     * text to label.
     */
    public ItemSettingItemBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView left, AppCompatImageView middle, AppCompatImageView right, CustomTextView text) {
        super(root, 0, bindingComponent);
        this.leftIcon = left;
        this.middleIcon = middle;
        this.rightIcon = right;
        this.label = text;
    }
}
