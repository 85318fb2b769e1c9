/*
 * Abstract binding for a bottom view item holding an icon image, a LinearLayoutCompat root and a
 * bold title text view, all final and assigned once in the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemBottomViewBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final LinearLayoutCompat rootLayout;
    public final CustomBoldTextView titleText;

    public ItemBottomViewBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, LinearLayoutCompat rootLayout, CustomBoldTextView titleText) {
        // Passes 0 in the slot the Result binding names localFieldCount.
        super(root, 0, bindingComponent);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public static ItemBottomViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemBottomViewBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.item_bottom_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
