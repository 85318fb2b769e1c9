/*
 * Abstract binding for a save-success item with an icon, a RelativeLayout container and a title
 * text. It also holds the EnhanceInfoBean whose title the subclass copies into title. Callers set
 * the bean through setEnhanceInfo, not by writing the field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemSaveSuccessBinding extends ViewDataBinding {
    /**
     * Last bean given to setEnhanceInfo; it may be null, which leaves the title text null.
     */
    public EnhanceInfoBean mEnhanceInfo;
    public final AppCompatImageView icon;
    public final RelativeLayout container;
    public final CustomTextView title;

    public ItemSaveSuccessBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, RelativeLayout container, CustomTextView text) {
        super(root, 0, bindingComponent);
        this.icon = icon;
        this.container = container;
        this.title = text;
    }

    /**
     * Implementations store the bean and mark it dirty so that the next refresh rewrites title.
     */
    public abstract void setEnhanceInfo(EnhanceInfoBean EnhanceInfo);

    public EnhanceInfoBean getEnhanceInfo() {
        return mEnhanceInfo;
    }
}
