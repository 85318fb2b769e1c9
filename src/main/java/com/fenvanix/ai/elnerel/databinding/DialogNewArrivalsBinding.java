/*
 * Abstract base that holds a banner pager and an image view as final fields. The constructor gives
 * ViewDataBinding the root, zero local fields and the component, then assigns each field once.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

public abstract class DialogNewArrivalsBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView imgLeft = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.img_left);
  public final androidx.appcompat.widget.AppCompatImageView imgRight = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.img_right);
  public final android.view.View viewDivide = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.view_divide);

    public static final int DEFAULT_INDEX = 0;

    public final BannerViewPager bannerPager;

    public final AppCompatImageView imageView;

    public DialogNewArrivalsBinding(DataBindingComponent bindingComponent, View root
        , BannerViewPager bannerPager
        , AppCompatImageView imageView
        ) {
        super(root, 0, bindingComponent);
        this.bannerPager = bannerPager;
        this.imageView = imageView;
    }

}
