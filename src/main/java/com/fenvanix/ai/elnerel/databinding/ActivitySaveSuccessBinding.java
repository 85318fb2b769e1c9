/*
 * Holds typed references to the save-success screen's views, among them an ad container and a
 * video view, and offers the inflate and bind entry points for activity_save_success. Unlike the
 * processing-screen parent class, its constructor fixes the observed-field count at 0 instead of
 * taking it as a parameter.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

/**
 * Abstract: inflate and bind return whatever binding the base class resolves for the layout, cast
 * to this type.
 */
public abstract class ActivitySaveSuccessBinding extends ViewDataBinding {
    @NonNull
    public final com.fenvanix.ai.elnerel.view.CustomLoadingView customLoading;

    @NonNull
    public final FrameLayout flAds;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;

    /** The root view. */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final com.fenvanix.libMvvm.view.CustomBoldTextView tvSaveTip;

    @NonNull
    public final com.fenvanix.ai.elnerel.view.video.TemplateDetailVideo videoView;

    /**
     * The views come in the order the Impl passes them.
     */
    public ActivitySaveSuccessBinding(Object _bindingComponent, View _root
        , com.fenvanix.ai.elnerel.view.CustomLoadingView customLoading
        , FrameLayout flAds
        , androidx.appcompat.widget.AppCompatImageView ivImage
        , RelativeLayout main
        , com.fenvanix.libMvvm.view.CustomBoldTextView tvSaveTip
        , com.fenvanix.ai.elnerel.view.video.TemplateDetailVideo videoView
    ) {
        // Passes 0 local fields, so no observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.customLoading = customLoading;
        this.flAds = flAds;
        this.ivImage = ivImage;
        this.main = main;
        this.tvSaveTip = tvSaveTip;
        this.videoView = videoView;
    }

    @NonNull
    public static ActivitySaveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySaveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not added to any view
        // group.
        return ViewDataBinding.<ActivitySaveSuccessBinding>inflateInternal(inflater, R.layout.activity_save_success, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySaveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate overloads use R.layout.activity_save_success; the other two pass
        // in the default component from DataBindingUtil.
        return ViewDataBinding.<ActivitySaveSuccessBinding>inflateInternal(inflater, R.layout.activity_save_success, root, attachToRoot, component);
    }

    public static ActivitySaveSuccessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySaveSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_save_success.
        return (ActivitySaveSuccessBinding) bind(component, view, R.layout.activity_save_success);
    }
}
