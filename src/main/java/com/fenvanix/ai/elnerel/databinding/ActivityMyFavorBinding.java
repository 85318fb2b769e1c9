/*
 * Abstract holder for the MyFavor screen: it stores the loading view, LinearLayoutCompat and
 * RecyclerView handed over by the subclass constructor. It also exposes a mutable viewModel, which
 * the subclass's x() assigns and its e() reads.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.MyFavorViewModel;

public abstract class ActivityMyFavorBinding extends ViewDataBinding {
    public final CustomLoadingView cbLoading;
    public final LinearLayoutCompat main;
    public final RecyclerView recyclerView;

    /**
     * Not final and left unset until x() assigns it, so it is null before then.
     */
    public MyFavorViewModel viewModel;

    public ActivityMyFavorBinding(DataBindingComponent _bindingComponent, View _root, CustomLoadingView loadingView, LinearLayoutCompat linearLayout
            , RecyclerView recyclerView) {
        super(_root, 0, _bindingComponent);
        this.cbLoading = loadingView;
        this.main = linearLayout;
        this.recyclerView = recyclerView;
    }
}
