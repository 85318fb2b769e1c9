/*
 * Abstract binding base that holds a single icon view, set once by the constructor, and passes 0
 * as the local field count.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFacialManagerBinding extends ViewDataBinding  {
  public final androidx.appcompat.widget.AppCompatImageView ivAvatar = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_avatar);

    public ItemFacialManagerBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView icon) {
        super(view, 0, bindingComponent);
        this.icon = icon;
    }

    public final AppCompatImageView icon;

}
