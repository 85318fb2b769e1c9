/*
 * Abstract binding base for the filter-all item. It holds five views (an animated view, an icon, a
 * card, a container and a title) in final fields assigned once by the constructor. It passes 0 as
 * the local field count, so nothing observable is tracked at this level.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomAnimView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemFilterAllBinding extends ViewDataBinding  {
  public final androidx.appcompat.widget.AppCompatImageView ivVip = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_vip);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTitle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_title);

    /**
     * Each argument is assigned to the field in the same position, so subclasses must pass the
     * views in exactly this order.
     */
    public ItemFilterAllBinding(DataBindingComponent bindingComponent, View view, CustomAnimView animView, AppCompatImageView icon, CardView card, RelativeLayout container, CustomBoldTextView titleView) {
        super(view, 0, bindingComponent);
        this.animView = animView;
        this.icon = icon;
        this.card = card;
        this.container = container;
        this.titleView = titleView;
    }

    public final CustomAnimView animView;
    public final AppCompatImageView icon;
    public final CardView card;
    public final RelativeLayout container;
    public final CustomBoldTextView titleView;

}
