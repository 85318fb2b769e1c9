/*
 * Gives typed access to the views of the fragment_all layout and to one bindable AllViewModel.
 * Each inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.fragment_all. The short forms first fill in DataBindingUtil.getDefaultComponent(). The
 * result is cast to this type, so the object returned is a subclass that supplies setVm.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AllViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class FragmentAllBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomBoldTextView tvTitle;

    @NonNull
    public final View vHead;

    /**
     * Holds the view model; getVm returns null until setVm stores one.
     */
    @Bindable
    protected AllViewModel mVm;

    /**
     * Takes the views already found in the inflated tree; _localFieldCount tells the base class
     * how many observable fields to track.
     */
    public FragmentAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , CustomBoldTextView tvTitle
        , View vHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.vHead = vHead;
    }

    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; the cast fails if this layout
        // yields another binding class.
        return (FragmentAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is detached and gets no layout params from
        // a parent.
        return (FragmentAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all, null, false, bindingComponent);
    }
    public static FragmentAllBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAllBinding bind(@NonNull View view, @Nullable Object bindingComponent)  {
        // Binds a view of this layout that is already inflated, rather than inflating a new one.
        return (FragmentAllBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_all);
    }

    public abstract void setVm(@Nullable AllViewModel Vm);
    @Nullable
    public AllViewModel getVm() {
        return mVm;
    }
}
