/*
 * Gives typed access to five views of the fragment_crop_rule layout and declares no bindable
 * variables. Every inflate or bind path ends in ViewDataBinding with R.layout.fragment_crop_rule.
 * The short overloads pass DataBindingUtil.getDefaultComponent(), and every path casts the result
 * to this type.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class FragmentCropRuleBinding extends ViewDataBinding {

    /**
     * These final view references are set once in the constructor and cannot be reassigned
     * afterwards.
     */
    @NonNull
    public final AppCompatImageView ivCorrect;

    @NonNull
    public final AppCompatImageView ivImageCha;

    @NonNull
    public final AppCompatImageView ivImageGou;

    @NonNull
    public final AppCompatImageView ivWrong;

    @NonNull
    public final CustomTextView tvDesc;

    /**
     * Receives views already located in the inflated tree; the parent constructor gets the binding
     * component, the root and the count of observed fields.
     */
    public FragmentCropRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivCorrect
        , AppCompatImageView ivImageCha
        , AppCompatImageView ivImageGou
        , AppCompatImageView ivWrong
        , CustomTextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCorrect = ivCorrect;
        this.ivImageCha = ivImageCha;
        this.ivImageGou = ivImageGou;
        this.ivWrong = ivWrong;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static FragmentCropRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCropRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Adds the tree to root only when attachToRoot is true; the cast fails if this layout
        // yields another binding class.
        return (FragmentCropRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_crop_rule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCropRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCropRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the root comes back detached.
        return (FragmentCropRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_crop_rule, null, false, bindingComponent);
    }
    public static FragmentCropRuleBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCropRuleBinding bind(@NonNull View view, @Nullable Object bindingComponent)  {
        // Wraps a view of this layout that already exists, rather than inflating a new one.
        return (FragmentCropRuleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_crop_rule);
    }

}
