/*
 * Abstract binding holding three views of a fragment: a custom button, a list and a swipe-refresh
 * container. The constructor stores them in final fields in the order given and gives
 * ViewDataBinding a local field count of 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvanix.ai.elnerel.view.CustomButtonView;

public abstract class FragmentAiFilterRecodeBinding extends ViewDataBinding {
    // fields
    public final CustomButtonView btnCreate;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swiperRefresh;

    public FragmentAiFilterRecodeBinding(DataBindingComponent _bindingComponent, View _root
        , CustomButtonView actionButton
        , RecyclerView recordList
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_root, 0, _bindingComponent);
        // Each view field is final, so it stays the same for the life of the binding.
        this.btnCreate = actionButton;
        this.recyclerView = recordList;
        this.swiperRefresh = refreshLayout;
    }
}
