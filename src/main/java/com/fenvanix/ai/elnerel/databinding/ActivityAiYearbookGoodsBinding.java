/*
 * Declares typed handles for every view with an id in the yearbook purchase layout
 * activity_ai_yearbook_goods, plus the vm property, and leaves setVm to a concrete subclass. Views
 * are handed in once through the constructor in a fixed parameter order. The included loading
 * layout arrives as its own binding object, vLoading, not as a plain view. The static inflate and
 * bind helpers resolve DataBindingUtil's default component and delegate to deprecated overloads
 * that pass this layout's id to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.AiYearbookGoodsViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * ai年鉴选购
 */
public abstract class ActivityAiYearbookGoodsBinding extends ViewDataBinding {
    /**
     * Fields are final and set only by the constructor, so they always point to the views of the
     * layout this binding was created from.
     */
    @NonNull
    public final CustomLoadingView clLoading;
    @NonNull
    public final AppCompatImageView ivDown1;
    @NonNull
    public final AppCompatImageView ivDown2;
    @NonNull
    public final LinearLayoutCompat llError;
    @NonNull
    public final LinearLayoutCompat llInfo1;
    @NonNull
    public final LinearLayoutCompat llInfo2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout tvCreate;
    @NonNull
    public final CustomTextView tvErrorTitle;
    @NonNull
    public final CustomTextView tvFaq;
    @NonNull
    public final CustomTextView tvInfo1;
    @NonNull
    public final CustomTextView tvInfo2;
    @NonNull
    public final CustomBoldTextView tvNormal;
    @NonNull
    public final CustomTextView tvPrivacy;
    @NonNull
    public final CustomTextView tvUserAgreement;
    @NonNull
    public final CustomBoldTextView tvVip;
    /**
     * A nested binding for an included layout; reach its views through this object rather than
     * through this class.
     */
    @NonNull
    public final ItemAiYearbookLoadingBinding vLoading;

    /**
     * Holds the last vm handed to the subclass's setVm; getVm returns it without checks, so it is
     * null before any set.
     */
    @Bindable
    protected AiYearbookGoodsViewModel mVm;

    /**
     * The parameter order must match the order in which the concrete subclass passes views;
     * several parameters share a type, so a swap would compile and silently put the wrong view in
     * a field.
     */
    public ActivityAiYearbookGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomLoadingView clLoading
        , AppCompatImageView ivDown1
        , AppCompatImageView ivDown2
        , LinearLayoutCompat llError
        , LinearLayoutCompat llInfo1
        , LinearLayoutCompat llInfo2
        , RecyclerView recyclerView
        , RelativeLayout tvCreate
        , CustomTextView tvErrorTitle
        , CustomTextView tvFaq
        , CustomTextView tvInfo1
        , CustomTextView tvInfo2
        , CustomBoldTextView tvNormal
        , CustomTextView tvPrivacy
        , CustomTextView tvUserAgreement
        , CustomBoldTextView tvVip
        , ItemAiYearbookLoadingBinding vLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLoading = clLoading;
        this.ivDown1 = ivDown1;
        this.ivDown2 = ivDown2;
        this.llError = llError;
        this.llInfo1 = llInfo1;
        this.llInfo2 = llInfo2;
        this.recyclerView = recyclerView;
        this.tvCreate = tvCreate;
        this.tvErrorTitle = tvErrorTitle;
        this.tvFaq = tvFaq;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvNormal = tvNormal;
        this.tvPrivacy = tvPrivacy;
        this.tvUserAgreement = tvUserAgreement;
        this.tvVip = tvVip;
        this.vLoading = vLoading;
    }

    public abstract void setVm(@Nullable AiYearbookGoodsViewModel vm);

    @Nullable
    public AiYearbookGoodsViewModel getVm() {
        return mVm;
    }

    public static ActivityAiYearbookGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAiYearbookGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAiYearbookGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiYearbookGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns its generated binding; root and
        // attachToRoot behave as in LayoutInflater.
        return ViewDataBinding.<ActivityAiYearbookGoodsBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_goods, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityAiYearbookGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the root view gets no layout params from a
        // parent.
        return ViewDataBinding.<ActivityAiYearbookGoodsBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_goods, null, false, component);
    }
    @Deprecated
    public static ActivityAiYearbookGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is activity_ai_yearbook_goods.
        return (ActivityAiYearbookGoodsBinding)bind(component, view, R.layout.activity_ai_yearbook_goods);
    }
}
