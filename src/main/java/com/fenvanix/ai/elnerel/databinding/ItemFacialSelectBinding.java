/*
 * Abstract binding base for the facial select item. It holds an icon and its RelativeLayout
 * container, both fixed by the constructor, and passes 0 as the local field count.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFacialSelectBinding extends ViewDataBinding  {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);

    public ItemFacialSelectBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView icon, RelativeLayout container) {
        super(view, 0, bindingComponent);
        this.icon = icon;
        this.container = container;
    }

    public final AppCompatImageView icon;
    public final RelativeLayout container;

}
