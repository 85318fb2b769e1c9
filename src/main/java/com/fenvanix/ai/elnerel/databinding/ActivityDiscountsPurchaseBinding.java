/*
 * Abstract holder for a layout with a back image, a CustomLoadingView, a content layout and a
 * RelativeLayout root. It keeps no view model field, and the 0 passed to the superclass fits an
 * Impl whose q() handles no local fields. The constructor only stores the four views.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;

public abstract class ActivityDiscountsPurchaseBinding extends ViewDataBinding {
    public final AppCompatImageView backImage;
    public final CustomLoadingView llLoading;
    public final LinearLayoutCompat contentLayout;
    public final RelativeLayout main;

    public ActivityDiscountsPurchaseBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView backImage, CustomLoadingView loadingView, LinearLayoutCompat contentLayout, RelativeLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.backImage = backImage;
        this.llLoading = loadingView;
        this.contentLayout = contentLayout;
        this.main = rootLayout;
    }

}
