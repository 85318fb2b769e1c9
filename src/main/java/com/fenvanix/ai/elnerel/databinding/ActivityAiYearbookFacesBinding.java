/*
 * Declares the typed view handles and the vm property for the face-upload layout
 * activity_ai_yearbook_faces, and leaves setVm to a concrete subclass. The non-deprecated inflate
 * and bind helpers fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding, which builds and returns the
 * matching binding instance.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiYearbookFacesViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

/**
 * ai照片上传人脸
 */
public abstract class ActivityAiYearbookFacesBinding extends ViewDataBinding {
    /**
     * Each view field is set once, by the constructor, from views the subclass finds in the
     * inflated layout.
     */
    @NonNull
    public final AppCompatImageView ivNext;
    @NonNull
    public final RelativeLayout llUpload;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomBoldTextView tvBtn;

    /**
     * Written by the subclass's setVm and returned as-is by getVm; it stays null until a vm is
     * set.
     */
    @Bindable
    protected AiYearbookFacesViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the face-upload
     * implementation passes 0.
     */
    public ActivityAiYearbookFacesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivNext
        , RelativeLayout llUpload
        , RecyclerView recyclerView
        , CustomBoldTextView tvBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNext = ivNext;
        this.llUpload = llUpload;
        this.recyclerView = recyclerView;
        this.tvBtn = tvBtn;
    }

    public abstract void setVm(@Nullable AiYearbookFacesViewModel vm);

    @Nullable
    public AiYearbookFacesViewModel getVm() {
        return mVm;
    }

    public static ActivityAiYearbookFacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAiYearbookFacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAiYearbookFacesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiYearbookFacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot act as in LayoutInflater: with a non-null root and attachToRoot
        // false, the root only supplies layout params.
        return ViewDataBinding.<ActivityAiYearbookFacesBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_faces, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityAiYearbookFacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiYearbookFacesBinding>inflateInternal(inflater, R.layout.activity_ai_yearbook_faces, null, false, component);
    }
    @Deprecated
    public static ActivityAiYearbookFacesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (ActivityAiYearbookFacesBinding)bind(component, view, R.layout.activity_ai_yearbook_faces);
    }
}
