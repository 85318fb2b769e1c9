/*
 * Base binding for a row that exposes two AppCompatImageViews, a CustomTextView, a
 * CustomBoldTextView and a RelativeLayout named viewColor. All are final, assigned once, and no
 * fields are observed, as the 0 passed to the parent shows.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemNewHomeMenuBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView itemImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.item_image);
  public final androidx.appcompat.widget.AppCompatTextView labelView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.label_view);
  public final android.widget.RelativeLayout llLayout = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_layout);
  public final androidx.appcompat.widget.AppCompatTextView tvHot = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_hot);
  public final androidx.appcompat.widget.AppCompatImageView tvNew = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_new);
    /**
     * Two parameters share the AppCompatImageView type, so subclasses must pass mIvLeftIcon first
     * and rightIconIV last; a swap would still compile.
     */
    public ItemNewHomeMenuBinding(DataBindingComponent _bindingComponent, View _root,  AppCompatImageView mIvLeftIcon,  CustomTextView menuTV,RelativeLayout viewColor , CustomBoldTextView proTV  , AppCompatImageView rightIconIV) {
        super(_root, 0, _bindingComponent);


        this.mIvLeftIcon = mIvLeftIcon;
        this.menuTV = menuTV;
        this.viewColor = viewColor;
        this.proTV = proTV;
        this.rightIconIV = rightIconIV;
    }

    public final  AppCompatImageView  mIvLeftIcon;
    public final  CustomTextView  menuTV;
    public final  RelativeLayout  viewColor;
    public final  CustomBoldTextView  proTV;
    public final  AppCompatImageView  rightIconIV;


}
