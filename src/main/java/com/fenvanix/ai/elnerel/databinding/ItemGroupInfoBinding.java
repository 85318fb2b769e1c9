/*
 * Abstract binding for a group info item that keeps icon, content, card and arrow views. Unlike
 * the filter item bindings it declares no bean field or setter, and the superclass gets a local
 * field count of 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGroupInfoBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final androidx.appcompat.widget.LinearLayoutCompat llAdd = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_add);
  public final android.view.View vReset = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.v_reset);
    public final AppCompatImageView iconView;
    public final LinearLayoutCompat contentLayout;
    public final CardView cardView;
    public final AppCompatImageView arrowView;

    public ItemGroupInfoBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconView
, LinearLayoutCompat contentLayout
, CardView cardView
, AppCompatImageView arrowView
) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.arrowView = arrowView;
    }
}
