/*
 * Abstract binding holding four views of a fragment: a loading view, a back image, a list and a
 * bold title. The constructor stores them in final fields and gives ViewDataBinding a local field
 * count of 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class FragmentAiFilterBinding extends ViewDataBinding {
    // fields
    public final CustomLoadingView cbLoading;
    public final AppCompatImageView ivDiscount;
    public final RecyclerView recyclerView;
    public final CustomBoldTextView tvVip;

    public FragmentAiFilterBinding(DataBindingComponent _bindingComponent, View _root
        , CustomLoadingView loadingView
        , AppCompatImageView backButton
        , RecyclerView listFocusAi
        , CustomBoldTextView titleText
    ) {
        super(_root, 0, _bindingComponent);
        this.cbLoading = loadingView;
        this.ivDiscount = backButton;
        // The parameter listFocusAi is stored as recyclerView; the names differ, but it is the
        // same view.
        this.recyclerView = listFocusAi;
        this.tvVip = titleText;
    }
}
