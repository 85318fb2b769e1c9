/*
 * Declares typed view references for the processing screen's layout, plus static entry points that
 * inflate that layout or attach to a view that is already inflated. Every inflate overload ends in
 * inflateInternal with the same layout resource, and bind casts the result of the base lookup. The
 * field values come from a concrete subclass through the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

/**
 * The fields are final and set once in the constructor; each must be the view the subclass casts
 * from its mapped slot.
 */
public abstract class ActivityProProcessBinding extends ViewDataBinding {

    @NonNull
    public final com.fenvanix.ai.elnerel.view.CustomLoadingView cbLoading;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFinish;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSlider;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llTitle;

    /**
     * Despite the name, the subclass fills this from slot 1, not from the root view in slot 0.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat main;

    @NonNull
    public final android.widget.ProgressBar pbBar;

    @NonNull
    public final android.widget.FrameLayout rlImage;

    @NonNull
    public final com.fenvanix.libMvvm.view.CustomTextView tvProcessState;

    @NonNull
    public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTips;

    @NonNull
    public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTitle;

    @NonNull
    public final com.fenvanix.ai.elnerel.view.GradientColorScrollView vColor;

    /**
     * Parameters follow the field order, and the subclass passes its mapped views in exactly this
     * order, so swapping two of the same type, such as ivFinish and ivImage, would bind the wrong
     * view without any error.
     */
    public ActivityProProcessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenvanix.ai.elnerel.view.CustomLoadingView cbLoading
        , androidx.appcompat.widget.AppCompatImageView ivFinish
        , androidx.appcompat.widget.AppCompatImageView ivImage
        , androidx.appcompat.widget.AppCompatImageView ivSlider
        , androidx.appcompat.widget.LinearLayoutCompat llTitle
        , androidx.appcompat.widget.LinearLayoutCompat main
        , android.widget.ProgressBar pbBar
        , android.widget.FrameLayout rlImage
        , com.fenvanix.libMvvm.view.CustomTextView tvProcessState
        , com.fenvanix.libMvvm.view.CustomBoldTextView tvTips
        , com.fenvanix.libMvvm.view.CustomBoldTextView tvTitle
        , com.fenvanix.ai.elnerel.view.GradientColorScrollView vColor
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLoading = cbLoading;
        this.ivFinish = ivFinish;
        this.ivImage = ivImage;
        this.ivSlider = ivSlider;
        this.llTitle = llTitle;
        this.main = main;
        this.pbBar = pbBar;
        this.rlImage = rlImage;
        this.tvProcessState = tvProcessState;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.vColor = vColor;
    }



    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static ActivityProProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the layout params the root would get from
     * a parent are not applied.
     */
    @NonNull
    public static ActivityProProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProProcessBinding>inflateInternal(inflater, R.layout.activity_pro_process, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityProProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or at the overload above, and both use
        // R.layout.activity_pro_process.
        return ViewDataBinding.<ActivityProProcessBinding>inflateInternal(inflater, R.layout.activity_pro_process, root, attachToRoot, component);
    }

    public static ActivityProProcessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProProcessBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this view and layout; the cast assumes the view
        // was inflated from activity_pro_process.
        return (ActivityProProcessBinding) bind(component, view, R.layout.activity_pro_process);
    }
}
