/*
 * Abstract holder for a layout with the same four view types as the purchase binding: a back
 * image, a CustomLoadingView, a content layout and a RelativeLayout root. It has no view model
 * field, and the constructor stores the views and passes 0 local fields to the superclass.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;

public abstract class ActivityDiscountsVipBinding extends ViewDataBinding {
    public final AppCompatImageView backImage;
    public final CustomLoadingView loadingView;
    public final LinearLayoutCompat contentLayout;
    public final RelativeLayout main;

    public ActivityDiscountsVipBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView backImage, CustomLoadingView loadingView, LinearLayoutCompat contentLayout, RelativeLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.backImage = backImage;
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.main = rootLayout;
    }

}
