/*
 * Holds typed references to the views of the activity_ai_filter_share layout, with one final field
 * for each view that has an id, and offers static factories that either inflate that layout or
 * wrap a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Those overloads hand
 * R.layout.activity_ai_filter_share to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type. The constructor only stores the views it receives; the concrete subclass
 * supplies them after mapping the view tree. No variable setters are declared here, so a caller
 * has nothing to set after creation.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * Abstract, so callers never construct it directly: they go through bind or inflate, which return
 * the layout's concrete binding cast to this type.
 */
public abstract class ActivityAiFilterShareBinding extends ViewDataBinding {

    /**
     * Each view field is final and is assigned exactly once, in the constructor, from the argument
     * in the same position.
     */
    @NonNull
    public final CustomLoadingView customLoading;

    @NonNull
    public final CardView cvView;

    @NonNull
    public final FrameLayout flAds;

    @NonNull
    public final AppCompatImageView image1;

    @NonNull
    public final AppCompatImageView image2;

    @NonNull
    public final LinearLayoutCompat ins;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final LinearLayoutCompat llCompare;

    @NonNull
    public final RelativeLayout llHead;

    @NonNull
    public final LinearLayoutCompat llList;

    @NonNull
    public final LinearLayoutCompat llMore;

    @NonNull
    public final LinearLayoutCompat llOriginal;

    @NonNull
    public final LinearLayoutCompat llSave;

    @NonNull
    public final LinearLayoutCompat llWhatsapp;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBtn;

    @NonNull
    public final FrameLayout rlFront;

    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final FrameLayout rlLine;

    @NonNull
    public final LinearLayoutCompat tikTok;

    @NonNull
    public final CustomTextView tvCompare;

    @NonNull
    public final AppCompatImageView tvComplete;

    @NonNull
    public final CustomTextView tvOrigin;

    @NonNull
    public final CustomBoldTextView tvTitle;

    /**
     * The argument order must match the field order exactly, because many parameters share a type
     * (eight LinearLayoutCompat, five AppCompatImageView), so swapping two of them would still
     * compile but wire the wrong view. _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    public ActivityAiFilterShareBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CustomLoadingView customLoading,
        CardView cvView,
        FrameLayout flAds,
        AppCompatImageView image1,
        AppCompatImageView image2,
        LinearLayoutCompat ins,
        AppCompatImageView ivBack,
        AppCompatImageView ivBg,
        LinearLayoutCompat llCompare,
        RelativeLayout llHead,
        LinearLayoutCompat llList,
        LinearLayoutCompat llMore,
        LinearLayoutCompat llOriginal,
        LinearLayoutCompat llSave,
        LinearLayoutCompat llWhatsapp,
        RecyclerView recyclerView,
        RelativeLayout rlBtn,
        FrameLayout rlFront,
        RelativeLayout rlImage,
        FrameLayout rlLine,
        LinearLayoutCompat tikTok,
        CustomTextView tvCompare,
        AppCompatImageView tvComplete,
        CustomTextView tvOrigin,
        CustomBoldTextView tvTitle
    ) {
        // The superclass stores the component and root before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.customLoading = customLoading;
        this.cvView = cvView;
        this.flAds = flAds;
        this.image1 = image1;
        this.image2 = image2;
        this.ins = ins;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.llCompare = llCompare;
        this.llHead = llHead;
        this.llList = llList;
        this.llMore = llMore;
        this.llOriginal = llOriginal;
        this.llSave = llSave;
        this.llWhatsapp = llWhatsapp;
        this.recyclerView = recyclerView;
        this.rlBtn = rlBtn;
        this.rlFront = rlFront;
        this.rlImage = rlImage;
        this.rlLine = rlLine;
        this.tikTok = tikTok;
        this.tvCompare = tvCompare;
        this.tvComplete = tvComplete;
        this.tvOrigin = tvOrigin;
        this.tvTitle = tvTitle;
    }

    /**
     * The view must be the root of activity_ai_filter_share, because the two-argument bind passes
     * that layout id to ViewDataBinding.bind.
     */
    public static ActivityAiFilterShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a parent; whether the new tree is attached to root is left to attachToRoot.
     */
    @NonNull
    public static ActivityAiFilterShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 用于给组件ActivityAiFilterShareBinding创建对象。
     * @param view     当前视图View
     * @param bindingComponent     DataBindingComponent
     * @return ActivityAiFilterShareBinding
     */
     @Deprecated
     public static ActivityAiFilterShareBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds because ViewDataBinding.bind resolves the binding class that belongs to
        // this layout id.
        return (ActivityAiFilterShareBinding)bind(bindingComponent, view, R.layout.activity_ai_filter_share);
    }

    /**
     * 用于创建组件ActivityAiFilterShareBinding，并插入到ViewGroup父视图中。
     * @param inflater     LayoutInflater
     * @param root     ViewGroup父视图
     * @param attachToRoot     是否插入ViewGroup
     * @param bindingComponent     DataBindingComponent
     * @return ActivityAiFilterShareBinding
     */
    @Deprecated
    @NonNull
    public static ActivityAiFilterShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root; when root is null,
        // nothing is attached.
        return (ActivityAiFilterShareBinding)inflateInternal(inflater, R.layout.activity_ai_filter_share, root, attachToRoot, bindingComponent);
    }

    /**
     * 用于创建组件ActivityAiFilterShareBinding。
     * @param inflater     LayoutInflater
     * @return ActivityAiFilterShareBinding
     */
    @NonNull
    public static ActivityAiFilterShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component, which inflates without
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAiFilterShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false for attach leave the new tree detached, so LayoutInflater
        // ignores the root's XML layout parameters until the caller adds the tree somewhere.
        return (ActivityAiFilterShareBinding)inflateInternal(inflater, R.layout.activity_ai_filter_share, null, false, bindingComponent);
    }
}
