/*
 * Keeps a final reference to the empty-state LinearLayoutCompat given at construction, and
 * ItemListEmptyBindingImpl adds the flag logic.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListEmptyBinding extends ViewDataBinding {
    public final LinearLayoutCompat emptyLayout;

    public ItemListEmptyBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayoutCompat emptyLayout
        ) {
        // 0 goes in the local-field slot, consistent with q in the Impl always returning false.
        super(_root, 0, _bindingComponent);
        this.emptyLayout = emptyLayout;
    }

}
