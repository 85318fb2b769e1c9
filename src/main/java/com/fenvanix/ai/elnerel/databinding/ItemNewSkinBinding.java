/*
 * Base binding exposing an AppCompatImageView, ivSkin, and a RelativeLayout, skinLayout, as final
 * fields. It observes no fields, passing 0 to the parent.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewSkinBinding extends ViewDataBinding {
    public ItemNewSkinBinding(DataBindingComponent _bindingComponent, View _root,  AppCompatImageView ivSkin,  RelativeLayout skinLayout) {
        super(_root, 0, _bindingComponent);


        this.ivSkin = ivSkin;
        this.skinLayout = skinLayout;
    }

    public final  AppCompatImageView  ivSkin;
    public final  RelativeLayout  skinLayout;

}
