/*
 * Abstract base for a binding that holds an image, a RelativeLayout and a title text view. It also
 * holds a BannerBean variable that subclasses store and apply through setBanner.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.BannerBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract  class ItemPredictionRuleBinding extends ViewDataBinding {
    public final  AppCompatImageView image;

    public final  RelativeLayout layout;

    public final  CustomTextView title;

    /**
     * Written by setBanner in the implementation and read by its e when the title text is rebuilt;
     * it may be null.
     */
    public BannerBean banner;

    /**
     * Implementations must store the bean and mark the binding dirty so the title is rewritten on
     * the next e.
     */
    public abstract  void setBanner(BannerBean  banner);

    public ItemPredictionRuleBinding(DataBindingComponent component, View root, AppCompatImageView image, RelativeLayout layout, CustomTextView title) {
        super(root, 0, component);
        this.image = image;
        this.layout = layout;
        this.title = title;
    }
}
