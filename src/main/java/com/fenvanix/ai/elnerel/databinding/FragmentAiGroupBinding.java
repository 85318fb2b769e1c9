/*
 * Abstract binding holding a single RecyclerView in a final field, with a local field count of 0
 * passed to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAiGroupBinding extends ViewDataBinding {
    // fields
    public final RecyclerView recyclerView;

    public FragmentAiGroupBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView groupList
    ) {
        super(_root, 0, _bindingComponent);
        this.recyclerView = groupList;
    }
}
