/*
 * Declares the binding type for the item_home layout. It holds fixed references to the title text
 * view, the horizontal scroll view and the linear container, plus a nullable HomeMenuBean
 * variable. The inflate and bind overloads without a component argument fill in DataBindingUtil's
 * default component. They then delegate to the component-taking overloads, which hand
 * R.layout.item_home to the library.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

/**
 * Subclasses supply setVm, and the three view fields are set once in the constructor.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.fenvanix.ai.elnerel.view.ObservableHorScrollView horScrollView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llView;
    @NonNull
    public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTitle;
    /**
     * Backing field for getVm, assigned by setVm in ItemHomeBindingImpl; it stays null until that
     * is called.
     */
    @Bindable
    protected com.fenvanix.ai.elnerel.bean.HomeMenuBean mVm;

    public ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenvanix.ai.elnerel.view.ObservableHorScrollView horScrollView
        , androidx.appcompat.widget.LinearLayoutCompat llView
        , com.fenvanix.libMvvm.view.CustomBoldTextView tvTitle
    ) {
        // _localFieldCount tells the base class how many observable fields this binding tracks;
        // ItemHomeBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.horScrollView = horScrollView;
        this.llView = llView;
        this.tvTitle = tvTitle;
    }
    public abstract void setVm(@Nullable com.fenvanix.ai.elnerel.bean.HomeMenuBean Vm);
    @Nullable
    public com.fenvanix.ai.elnerel.bean.HomeMenuBean getVm() {
        return mVm;
    }
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a given parent only supplies layout parameters and the view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root view gets no layout parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBinding bind(@NonNull View view) {
        // The view must already be inflated from item_home, since the overload below casts the
        // result to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
    }
    @Deprecated
    public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeBinding)bind(component, view, R.layout.item_home);
    }
}
