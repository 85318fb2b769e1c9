/*
 * Holds the views of the adjust-image layout as public final fields, set once by the constructor
 * so screens reach them without lookups. The class is abstract, so only a subclass can build it,
 * passing in views it has already found; the parent ViewDataBinding keeps the root and the count
 * of observed fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.SliderSeekBar;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

/**
 * Abstract data binding class for activity_adjust_image.xml: the two photo layers, the adjust slider and list, and the title bar.
 */
public abstract class ActivityAdjustImageBinding extends ViewDataBinding {

    public final CustomLoadingView customLoading;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivDownload;
    public final PhotoView ivDst;
    public final AppCompatImageView ivOrigin;
    public final AppCompatImageView ivReset;
    public final PhotoView ivSrc;
    public final RecyclerView recyclerView;
    public final SliderSeekBar sbProgress;
    public final CustomBoldTextView tvProgress;
    public final CustomBoldTextView tvTitle;

    /**
     * Arguments are positional and several share a type (four AppCompatImageView, two PhotoView,
     * two CustomBoldTextView), so passing two of them in swapped order still compiles but binds
     * the wrong view to the field.
     */
    public ActivityAdjustImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomLoadingView customLoading, AppCompatImageView ivBack, AppCompatImageView ivDownload, PhotoView ivDst, AppCompatImageView ivOrigin, AppCompatImageView ivReset, PhotoView ivSrc, RecyclerView recyclerView, SliderSeekBar sbProgress, CustomBoldTextView tvProgress, CustomBoldTextView tvTitle) {
        // localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking by
        // it.
        super(bindingComponent, root, localFieldCount);
        this.customLoading = customLoading;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.ivDst = ivDst;
        this.ivOrigin = ivOrigin;
        this.ivReset = ivReset;
        this.ivSrc = ivSrc;
        this.recyclerView = recyclerView;
        this.sbProgress = sbProgress;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }
}
