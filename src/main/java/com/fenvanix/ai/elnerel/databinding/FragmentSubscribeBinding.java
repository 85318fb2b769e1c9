/*
 * Exposes the subscription fragment's views: the Banner, a subscription image, the ImageWordView
 * tips, the details row, the CustomButtonView go button, a loading row, the plan RecyclerView and
 * an error text. Its caller, a concrete subclass, supplies all eight, and the constructor just
 * keeps them as final fields. No binding variables are declared here.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.ImageWordView;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.youth.banner.Banner;

/**
 * Abstract data binding class for fragment_subscribe.xml: the banner, the plan list, the go button and the tips and details texts.
 */
public abstract class FragmentSubscribeBinding extends ViewDataBinding {

    public final Banner banner;
    public final AppCompatImageView subscriptionImg;
    public final ImageWordView subscriptionTipsText;
    public final LinearLayoutCompat subscriptionDetailsPp;
    public final CustomButtonView llGo;
    /**
     * loadingView and errorText are plain fields, so showing or hiding them is left to code
     * outside this class.
     */
    public final LinearLayoutCompat loadingView;
    public final RecyclerView recyclerView;
    public final CustomTextView errorText;

    public FragmentSubscribeBinding(DataBindingComponent bindingComponent, View root, Banner banner, AppCompatImageView subscriptionImg, ImageWordView subscriptionTipsText, LinearLayoutCompat subscriptionDetailsPp, CustomButtonView llGo, LinearLayoutCompat loadingView, RecyclerView recyclerView, CustomTextView errorText) {
        // Zero local fields means no observable is watched and no view updates itself through this
        // binding.
        super(bindingComponent, root, 0);
        this.banner = banner;
        this.subscriptionImg = subscriptionImg;
        this.subscriptionTipsText = subscriptionTipsText;
        this.subscriptionDetailsPp = subscriptionDetailsPp;
        this.llGo = llGo;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.errorText = errorText;
    }
}
