/*
 * Abstract binding that exposes an icon view and a container view, plus a banner field that
 * subclasses fill through setBanner. The views are fixed at construction, while banner stays null
 * until setBanner is called.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.BannerBean;

public abstract class ItemEnhanceSelectBinding extends ViewDataBinding  {

    public ItemEnhanceSelectBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView icon, LinearLayoutCompat container) {
        super(view, 0, bindingComponent);
        this.icon = icon;
        this.container = container;
    }

    public abstract void setBanner(BannerBean banner);
    public final AppCompatImageView icon;
    public final LinearLayoutCompat container;
    public BannerBean banner;

}
