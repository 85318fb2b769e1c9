/*
 * Abstract binding for a filter entry card. It holds the preview, thumbnail, card, container and
 * name views together with the EnhanceInfoBean to show. The constructor gives the superclass a
 * local field count of 0, so no observable fields are registered, then stores each view.
 * Subclasses must implement setEnhanceInfo to take a new bean.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.view.CustomAnimView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemFilterItemBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivVip = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_vip);
    /**
     * This field is public and mutable. Only setEnhanceInfo in the subclass also marks the binding
     * dirty, so assigning the field directly does not by itself lead to nameView being rewritten.
     */
    public EnhanceInfoBean mEnhanceInfo;
    public final CustomAnimView previewView;
    public final AppCompatImageView thumbnailView;
    public final CardView cardView;
    public final RelativeLayout containerLayout;
    public final CustomBoldTextView nameView;

    public ItemFilterItemBinding(DataBindingComponent _bindingComponent, View _root, CustomAnimView previewView
, AppCompatImageView thumbnailView
, CardView cardView
, RelativeLayout containerLayout
, CustomBoldTextView nameView
) {
        super(_root, 0, _bindingComponent);
        this.previewView = previewView;
        this.thumbnailView = thumbnailView;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.nameView = nameView;
    }

    public abstract void setEnhanceInfo(EnhanceInfoBean enhanceInfo);

    public EnhanceInfoBean getEnhanceInfo() {
        return mEnhanceInfo;
    }
}
