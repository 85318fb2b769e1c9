/*
 * Abstract binding for a search-result item that holds an animation view, a card, a RelativeLayout
 * container and a bold title. The subclass adds only flag tracking, so these views are filled by
 * whoever holds the binding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomAnimView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemSearchResultBinding extends ViewDataBinding {
    public final CustomAnimView animView;
    public final CardView card;
    public final RelativeLayout container;
    public final CustomBoldTextView title;

    /**
     * Arguments map by position: view goes to animView, card to card, container to container, and
     * text to title.
     */
    public ItemSearchResultBinding(DataBindingComponent bindingComponent, View root, CustomAnimView view, CardView card, RelativeLayout container, CustomBoldTextView text) {
        super(root, 0, bindingComponent);
        this.animView = view;
        this.card = card;
        this.container = container;
        this.title = text;
    }
}
