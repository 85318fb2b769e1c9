/*
 * Abstract binding for an HD purchase item, holding a container layout, a title view and the
 * AiYearbookGoodsDialogBean to show. It declares no abstract setter, so the subclass's x is the
 * path that stores a new bean and marks it dirty. Direct writes to the public mGoods field skip
 * that marking.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.AiYearbookGoodsDialogBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemHdPurchaseBinding extends ViewDataBinding {
    public AiYearbookGoodsDialogBean mGoods;
    public final RelativeLayout containerLayout;
    public final CustomBoldTextView titleView;

    public ItemHdPurchaseBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout containerLayout
, CustomBoldTextView titleView
) {
        super(_root, 0, _bindingComponent);
        this.containerLayout = containerLayout;
        this.titleView = titleView;
    }
}
