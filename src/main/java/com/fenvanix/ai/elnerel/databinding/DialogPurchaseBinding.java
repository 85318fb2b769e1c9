/*
 * Abstract base that holds an image-word view, a custom button, a linear layout and a list as
 * final fields. The constructor hands the root and component to ViewDataBinding with zero local
 * fields, then assigns each view once from its arguments.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.ImageWordView;

public abstract class DialogPurchaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final ImageWordView wordImage;

    public final CustomButtonView purchaseButton;

    public final LinearLayoutCompat container;

    public final RecyclerView itemsList;

    public DialogPurchaseBinding(DataBindingComponent bindingComponent, View root
        , ImageWordView wordImage
        , CustomButtonView purchaseButton
        , LinearLayoutCompat container
        , RecyclerView itemsList
        ) {
        // Zero local fields, so this binding registers nothing observable; the views come in
        // already cast.
        super(root, 0, bindingComponent);
        this.wordImage = wordImage;
        this.purchaseButton = purchaseButton;
        this.container = container;
        this.itemsList = itemsList;
    }

}
