/*
 * Holds typed references to the views of activity_ai_group_photo_confirm, plus vLoading, a nested
 * binding for an included loading layout, and the bindable vm variable. The overloads without a
 * component pass DataBindingUtil's default component to overloads that call ViewDataBinding.bind
 * or inflateInternal with this layout id and cast the result. setVm is abstract: the concrete
 * subclass stores the view model, marks itself dirty and passes the model into its bound views.
 * getVm reads the stored field back.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiGroupPhotoConfirmViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

/**
 * Callers obtain instances only through bind or inflate, which cast the layout's concrete binding
 * to this type.
 */
public abstract class ActivityAiGroupPhotoConfirmBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivLeft;

    @NonNull
    public final AppCompatImageView ivLeftBg;

    @NonNull
    public final AppCompatImageView ivRefreshLeft;

    @NonNull
    public final AppCompatImageView ivRefreshRight;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final AppCompatImageView ivRightBg;

    @NonNull
    public final ShadowLayout llShadow;

    @NonNull
    public final RelativeLayout rlLeft;

    @NonNull
    public final RelativeLayout rlRight;

    @NonNull
    public final CustomBoldTextView tvBtn;

    @NonNull
    public final RelativeLayout tvContinue;

    /**
     * A binding object rather than a view: the loading layout's own views are reached through it.
     * The subclass registers it as a contained binding and forwards invalidation and lifecycle
     * calls to it.
     */
    @NonNull
    public final ItemAiYearbookLoadingBinding vLoading;

    @Bindable
    protected AiGroupPhotoConfirmViewModel mVm;

    /**
     * Parameters must stay in field order, because seven share the AppCompatImageView type and
     * three share RelativeLayout, so a swap would compile but bind the wrong view.
     */
    public ActivityAiGroupPhotoConfirmBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatImageView ivImage,
        AppCompatImageView ivLeft,
        AppCompatImageView ivLeftBg,
        AppCompatImageView ivRefreshLeft,
        AppCompatImageView ivRefreshRight,
        AppCompatImageView ivRight,
        AppCompatImageView ivRightBg,
        ShadowLayout llShadow,
        RelativeLayout rlLeft,
        RelativeLayout rlRight,
        CustomBoldTextView tvBtn,
        RelativeLayout tvContinue,
        ItemAiYearbookLoadingBinding vLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivLeft = ivLeft;
        this.ivLeftBg = ivLeftBg;
        this.ivRefreshLeft = ivRefreshLeft;
        this.ivRefreshRight = ivRefreshRight;
        this.ivRight = ivRight;
        this.ivRightBg = ivRightBg;
        this.llShadow = llShadow;
        this.rlLeft = rlLeft;
        this.rlRight = rlRight;
        this.tvBtn = tvBtn;
        this.tvContinue = tvContinue;
        this.vLoading = vLoading;
    }

    /**
     * The view must be the root of activity_ai_group_photo_confirm, because the two-argument bind
     * uses that layout id.
     */
    public static ActivityAiGroupPhotoConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Adds the inflated tree to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityAiGroupPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation must store the model and request a rebind so the model reaches the bound
     * views.
     */
    public abstract void setVm(@Nullable AiGroupPhotoConfirmViewModel vm);

    /**
     * Returns whatever setVm last stored, or null before any call.
     */
    @Nullable
    public AiGroupPhotoConfirmViewModel getVm() {
        return mVm;
    }

    /**
     * 用于给组件ActivityAiGroupPhotoConfirmBinding创建对象。
     * @param view     当前视图View
     * @param bindingComponent     DataBindingComponent
     * @return ActivityAiGroupPhotoConfirmBinding
     */
     @Deprecated
     public static ActivityAiGroupPhotoConfirmBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds because ViewDataBinding.bind resolves the binding class for this layout
        // id.
        return (ActivityAiGroupPhotoConfirmBinding)bind(bindingComponent, view, R.layout.activity_ai_group_photo_confirm);
    }

    /**
     * 用于创建组件ActivityAiGroupPhotoConfirmBinding，并插入到ViewGroup父视图中。
     * @param inflater     LayoutInflater
     * @param root     ViewGroup父视图
     * @param attachToRoot     是否插入ViewGroup
     * @param bindingComponent     DataBindingComponent
     * @return ActivityAiGroupPhotoConfirmBinding
     */
    @Deprecated
    @NonNull
    public static ActivityAiGroupPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root, the tree is inflated detached whatever attachToRoot says.
        return (ActivityAiGroupPhotoConfirmBinding)inflateInternal(inflater, R.layout.activity_ai_group_photo_confirm, root, attachToRoot, bindingComponent);
    }

    /**
     * 用于创建组件ActivityAiGroupPhotoConfirmBinding。
     * @param inflater     LayoutInflater
     * @return ActivityAiGroupPhotoConfirmBinding
     */
    @NonNull
    public static ActivityAiGroupPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component, which inflates without
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAiGroupPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Null parent and false for attach leave the tree detached, so the root's XML layout
        // parameters are ignored until it is added somewhere.
        return (ActivityAiGroupPhotoConfirmBinding)inflateInternal(inflater, R.layout.activity_ai_group_photo_confirm, null, false, bindingComponent);
    }
}
