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
 * View holder for activity_save_success. It declares no variables and only exposes the views by
 * field name.
 */
public abstract class ActivitySaveSuccessBinding extends ViewDataBinding {

    @NonNull
    public final com.fenvanix.ai.elnerel.view.CustomLoadingView customLoading;

    /**
     * A FrameLayout container. Nothing is bound into it here.
     */
    @NonNull
    public final FrameLayout flAds;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ins;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMore;

    /**
     * A RelativeLayout, even though the name starts with ll.
     */
    @NonNull
    public final RelativeLayout llHead;

    /**
     * A ShadowLayout from com.lihang, not a LinearLayout, even though the name starts with ll.
     */
    @NonNull
    public final com.lihang.ShadowLayout llImage;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llList;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llMore;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llTwitter;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llWhatsapp;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * A RelativeLayout, like llHead.
     */
    @NonNull
    public final RelativeLayout rlBtn;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tikTok;

    @NonNull
    public final com.fenvanix.libMvvm.view.CustomBoldTextView tvComplete;

    @NonNull
    public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTitle;

    /**
     * A TemplateDetailVideo view. Callers get it only through this field.
     */
    @NonNull
    public final com.fenvanix.ai.elnerel.view.video.TemplateDetailVideo videoView;

    /**
     * The parameters are in alphabetical field order. Whoever constructs this must pass the views
     * in the same order, or the casts and fields mismatch.
     */
    public ActivitySaveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenvanix.ai.elnerel.view.CustomLoadingView customLoading
        , FrameLayout flAds
        , androidx.appcompat.widget.LinearLayoutCompat ins
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivBg
        , androidx.appcompat.widget.AppCompatImageView ivImage
        , androidx.appcompat.widget.AppCompatImageView ivMore
        , RelativeLayout llHead
        , com.lihang.ShadowLayout llImage
        , androidx.appcompat.widget.LinearLayoutCompat llList
        , androidx.appcompat.widget.LinearLayoutCompat llMore
        , androidx.appcompat.widget.LinearLayoutCompat llTwitter
        , androidx.appcompat.widget.LinearLayoutCompat llWhatsapp
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , RelativeLayout rlBtn
        , androidx.appcompat.widget.LinearLayoutCompat tikTok
        , com.fenvanix.libMvvm.view.CustomBoldTextView tvComplete
        , com.fenvanix.libMvvm.view.CustomBoldTextView tvTitle
        , com.fenvanix.ai.elnerel.view.video.TemplateDetailVideo videoView
    ) {
        // _localFieldCount sets how many observable-field slots the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.customLoading = customLoading;
        this.flAds = flAds;
        this.ins = ins;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivImage = ivImage;
        this.ivMore = ivMore;
        this.llHead = llHead;
        this.llImage = llImage;
        this.llList = llList;
        this.llMore = llMore;
        this.llTwitter = llTwitter;
        this.llWhatsapp = llWhatsapp;
        this.recyclerView = recyclerView;
        this.rlBtn = rlBtn;
        this.tikTok = tikTok;
        this.tvComplete = tvComplete;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
    }



    @NonNull
    public static ActivitySaveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySaveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so parent layout params are not applied until the
        // caller adds the view.
        return ViewDataBinding.<ActivitySaveSuccessBinding>inflateInternal(inflater, R.layout.activity_save_success, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySaveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root straight away.
        return ViewDataBinding.<ActivitySaveSuccessBinding>inflateInternal(inflater, R.layout.activity_save_success, root, attachToRoot, component);
    }

    public static ActivitySaveSuccessBinding bind(@NonNull View view) {
        // Uses the default component registered with DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySaveSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_save_success layout, otherwise the cast fails.
        return (ActivitySaveSuccessBinding) bind(component, view, R.layout.activity_save_success);
    }
}
