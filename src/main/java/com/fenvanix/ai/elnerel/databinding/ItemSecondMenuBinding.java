/*
 * Abstract binding for a second-level menu row with left and right icons, a RelativeLayout
 * container and a title. It also keeps the EnhanceInfoBean whose title the subclass shows in
 * title.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemSecondMenuBinding extends ViewDataBinding {
    /**
     * Bean most recently passed to setEnhanceInfo; null is allowed and results in a null title.
     */
    public EnhanceInfoBean mEnhanceInfo;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final RelativeLayout container;
    public final CustomTextView title;

    /**
     * Arguments map by position: left to leftIcon, right to rightIcon, container to container, and
     * text to title.
     */
    public ItemSecondMenuBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView left, AppCompatImageView right, RelativeLayout container, CustomTextView text) {
        super(root, 0, bindingComponent);
        this.leftIcon = left;
        this.rightIcon = right;
        this.container = container;
        this.title = text;
    }

    /**
     * Implementations store the bean and flag it so that the next refresh rewrites the title.
     */
    public abstract void setEnhanceInfo(EnhanceInfoBean EnhanceInfo);

    public EnhanceInfoBean getEnhanceInfo() {
        return mEnhanceInfo;
    }
}
