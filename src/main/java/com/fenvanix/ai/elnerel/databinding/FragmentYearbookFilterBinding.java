/*
 * Holds the yearbook filter fragment's views: the filter RecyclerView, its CustomLoadingView and
 * error row, and the top bar with the discount image and VIP text. The constructor stores the six
 * views passed in by its subclass without any lookup, and the class declares no variables.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

/**
 * Abstract data binding class for fragment_yearbook_filter.xml: the filter list, its loading and error views, and the VIP bar.
 */
public abstract class FragmentYearbookFilterBinding extends ViewDataBinding {

    public final CustomLoadingView cbLoading;
    public final AppCompatImageView ivDiscount;
    public final LinearLayoutCompat llError;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlTop;
    public final CustomBoldTextView tvVip;

    public FragmentYearbookFilterBinding(DataBindingComponent bindingComponent, View root, CustomLoadingView cbLoading, AppCompatImageView ivDiscount, LinearLayoutCompat llError, RecyclerView recyclerView, RelativeLayout rlTop, CustomBoldTextView tvVip) {
        // Declares no observable fields, so toggling the loading, error and list views falls to
        // the code that holds this binding.
        super(bindingComponent, root, 0);
        this.cbLoading = cbLoading;
        this.ivDiscount = ivDiscount;
        this.llError = llError;
        this.recyclerView = recyclerView;
        this.rlTop = rlTop;
        this.tvVip = tvVip;
    }
}
