/*
 * Declares the binding for the item_template layout. It holds typed references to a card view,
 * three image views, a relative layout, two custom text views and a shadow layout, plus one
 * bindable HomeListBean variable. The static inflate and bind methods all go through
 * ViewDataBinding with the item_template layout id, so callers get a concrete subclass instance
 * whose constructor fills these fields. Storing the variable and scheduling the view update are
 * left to that subclass.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTemplateBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVip;
    @NonNull
    public final android.widget.RelativeLayout rlView;
    @NonNull
    public final com.fenvanix.libMvvm.view.CustomTextView tvFree;
    @NonNull
    public final com.fenvanix.libMvvm.view.CustomTextView tvTitle;
    @NonNull
    public final com.lihang.ShadowLayout vShadow;
    /**
     * Written only by the subclass's setVm; getVm returns whatever was last set, or null before
     * any set.
     */
    @Bindable
    protected com.fenvanix.ai.elnerel.bean.HomeListBean mVm;
    /**
     * _localFieldCount is forwarded to ViewDataBinding; the implementation passes 0 because it
     * observes no fields. Every view argument comes from the mapped layout and is stored once
     * here.
     */
    public ItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView ivImage
        , androidx.appcompat.widget.AppCompatImageView ivTry
        , androidx.appcompat.widget.AppCompatImageView ivVip
        , android.widget.RelativeLayout rlView
        , com.fenvanix.libMvvm.view.CustomTextView tvFree
        , com.fenvanix.libMvvm.view.CustomTextView tvTitle
        , com.lihang.ShadowLayout vShadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivImage = ivImage;
        this.ivTry = ivTry;
        this.ivVip = ivVip;
        this.rlView = rlView;
        this.tvFree = tvFree;
        this.tvTitle = tvTitle;
        this.vShadow = vShadow;
    }
    public abstract void setVm(@Nullable com.fenvanix.ai.elnerel.bean.HomeListBean Vm);
    @Nullable
    public  com.fenvanix.ai.elnerel.bean.HomeListBean getVm(){
        return mVm;
    }

    /**
     * Uses the process-wide default component; with attachToRoot false, a non-null root only
     * supplies layout parameters to the inflated view.
     */
    @NonNull
    public static ItemTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, through the component overload below.
     */
    @NonNull
    public static ItemTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout must resolve to an ItemTemplateBinding
        // subclass.
        return androidx.databinding.ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.item_template, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemTemplateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.item_template, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_template instead of inflating a new one.
     */
    public static ItemTemplateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTemplateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_template.
        return (ItemTemplateBinding)bind(component, view, com.fenvanix.ai.elnerel.R.layout.item_template);
    }
}
