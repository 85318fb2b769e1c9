/*
 * A concrete binding for the enhance subscribe layout: the constructor looks up its four views by
 * id under the given root and tags the root with this binding. No subclass or view list is needed.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

/**
 * Binding for layout_enhance_subscribe: the plan list, its expand button and the error row with
 * its title.
 */
public class LayoutEnhanceSubscribeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvOpen;
    public final LinearLayoutCompat llError;
    public final AppCompatTextView tvErrorTitle;

    public LayoutEnhanceSubscribeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches root and its descendants and returns null when the id is absent,
        // so these fields are null if the inflated layout lacks one of the ids.
        recyclerView = root.findViewById(R.id.recycler_view);
        tvOpen = root.findViewById(R.id.tv_open);
        llError = root.findViewById(R.id.ll_error);
        tvErrorTitle = root.findViewById(R.id.tv_error_title);
        // Stores this binding as the root's tag, so the data binding library can find the binding
        // again from the view.
        setRootTag(root);
    }
}
