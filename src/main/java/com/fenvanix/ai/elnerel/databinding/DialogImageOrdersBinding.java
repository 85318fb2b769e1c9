/*
 * Abstract binding for an image-orders dialog. It exposes a coins button, an order list, a content
 * layout and a message text as final fields, set once from views the subclass has already found.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class DialogImageOrdersBinding extends ViewDataBinding {


    public final CoinsButtonView coinsButton;

    public final RecyclerView orderList;

    public final LinearLayoutCompat contentLayout;
    public final CustomTextView messageText;

    /**
     * Passes 0 as the local field count, so none of these views is tied to observable data.
     */
    public DialogImageOrdersBinding(DataBindingComponent component, View view, CoinsButtonView coinsButton, RecyclerView orderList, LinearLayoutCompat contentLayout, CustomTextView messageText) {
        super(view, 0, component);
        this.coinsButton = coinsButton;
        this.orderList = orderList;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

    /**
     * Constant 0, the same value given to super as the field count.
     */
    public static final int defaultBindingIndex = 0;
}
