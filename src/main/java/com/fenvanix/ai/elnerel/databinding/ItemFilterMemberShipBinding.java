/*
 * Abstract binding for a membership filter item, holding icon, crown and title views plus the
 * SubscribeBean to show. It passes 0 as the local field count and requires subclasses to implement
 * setSubscribe. mSubscribe is public, so direct writes bypass that setter.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.SubscribeBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemFilterMemberShipBinding extends ViewDataBinding {
    public SubscribeBean mSubscribe;
    public final AppCompatImageView iconView;
    public final AppCompatImageView crownView;
    public final CustomTextView titleView;

    public ItemFilterMemberShipBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconView
, AppCompatImageView crownView
, CustomTextView titleView
) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
        this.crownView = crownView;
        this.titleView = titleView;
    }

    public abstract void setSubscribe(SubscribeBean subscribe);

    public SubscribeBean getSubscribe() {
        return mSubscribe;
    }
}
