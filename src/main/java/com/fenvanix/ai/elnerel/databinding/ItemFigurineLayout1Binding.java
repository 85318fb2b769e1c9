/*
 * Abstract binding base that holds an icon and its LinearLayoutCompat container in final fields
 * set by the constructor. It passes 0 as the local field count, so no observable fields are
 * tracked.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFigurineLayout1Binding extends ViewDataBinding  {

    public ItemFigurineLayout1Binding(DataBindingComponent bindingComponent, View view, AppCompatImageView icon, LinearLayoutCompat container) {
        super(view, 0, bindingComponent);
        this.icon = icon;
        this.ivImg = this.icon;
        this.container = container;
        this.llParent = this.container;
    }

    public final AppCompatImageView icon;

    public final AppCompatImageView ivImg;
    public final LinearLayoutCompat container;
    public final LinearLayoutCompat llParent;

}
