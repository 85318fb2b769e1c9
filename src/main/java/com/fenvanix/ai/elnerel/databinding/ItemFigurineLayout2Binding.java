/*
 * Abstract binding base that holds a BlurView and an image view, both fixed by the constructor. It
 * passes 0 as the local field count, so no observable fields are tracked here.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public abstract class ItemFigurineLayout2Binding extends ViewDataBinding  {

    public ItemFigurineLayout2Binding(DataBindingComponent bindingComponent, View view, BlurView blurView, AppCompatImageView image) {
        super(view, 0, bindingComponent);
        this.blurView = blurView;
        this.image = image;
    }

    public final BlurView blurView;
    public final AppCompatImageView image;

}
