/*
 * Keeps the tab's CustomTextView in a final field set once by the constructor, and the Impl adds
 * the flag handling.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemMoreResultTabBinding extends ViewDataBinding {
    public final CustomTextView tabText;

    public ItemMoreResultTabBinding(DataBindingComponent _bindingComponent, View _root,
                                    CustomTextView tabText) {
        // 0 local fields, consistent with q in the Impl always returning false.
        super(_root, 0, _bindingComponent);
        this.tabText = tabText;
    }

}
