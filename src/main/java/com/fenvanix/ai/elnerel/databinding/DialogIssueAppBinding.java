/*
 * Abstract binding for an issue-report dialog. It holds a close icon, a content layout and an
 * issue list as final fields, each set once in the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogIssueAppBinding extends ViewDataBinding {


    public final AppCompatImageView closeIcon;

    public final LinearLayoutCompat contentLayout;

    public final RecyclerView recyclerView;

    /**
     * Passes 0 as the local field count, so nothing in the layout is observed for changes.
     */
    public DialogIssueAppBinding(DataBindingComponent component, View view, AppCompatImageView closeIcon, LinearLayoutCompat contentLayout, RecyclerView issueList) {
        super(view, 0, component);
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.recyclerView = issueList;
    }

    /**
     * Constant 0, equal to the local field count passed to super.
     */
    public static final int defaultBindingIndex = 0;
}
