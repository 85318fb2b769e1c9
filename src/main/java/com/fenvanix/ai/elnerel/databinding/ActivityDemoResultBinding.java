/*
 * Abstract holder for the views of a layout with a custom button, a video view, an included title
 * bar binding, a back image and a content layout. It also holds the DemoResultViewModel that the
 * implementation assigns in x(). The constructor only stores the views.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.ai.elnerel.viewModel.DemoResultViewModel;

public abstract class ActivityDemoResultBinding extends ViewDataBinding {
    public final CustomButtonView customButton;
    public final MultiSampleVideo detailPlayer;
    public final LayoutCustomTitleBinding titleBinding;
    public final AppCompatImageView ivImg;
    public final LinearLayoutCompat main;
    /**
     * Null until the Impl's x() assigns it; the Impl's e() reads it and hands it to titleBinding.
     */
    public DemoResultViewModel mViewModel;

    public ActivityDemoResultBinding(DataBindingComponent bindingComponent, View root, CustomButtonView customButton, MultiSampleVideo videoView, LayoutCustomTitleBinding titleBinding, AppCompatImageView backImage, LinearLayoutCompat contentLayout) {
        // Passes 1 where the view-only bindings pass 0, which matches the single local field id 0
        // that the Impl's q() handles for the title binding.
        super(root, 1, bindingComponent);
        this.customButton = customButton;
        this.detailPlayer = videoView;
        this.titleBinding = titleBinding;
        this.ivImg = backImage;
        this.main = contentLayout;
    }
}
