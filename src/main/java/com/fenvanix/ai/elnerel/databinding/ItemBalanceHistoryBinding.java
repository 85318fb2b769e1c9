/*
 * Abstract binding for a balance-history row. It exposes the row's LinearLayoutCompat plus three
 * text views: a bold title, a plain detail view and a bold amount. All four are final and assigned
 * once in the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemBalanceHistoryBinding extends  ViewDataBinding{

        public final LinearLayoutCompat rootLayout;

    public final CustomBoldTextView titleText;

    public final CustomTextView detailText;

    public final CustomBoldTextView amountText;

    public ItemBalanceHistoryBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootLayout, CustomBoldTextView titleText, CustomTextView detailText, CustomBoldTextView amountText) {
        // Forwards root and bindingComponent with 0 in the slot the Result binding names
        // localFieldCount.
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.detailText = detailText;
        this.amountText = amountText;
    }
    }
