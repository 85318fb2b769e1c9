/*
 * Holds a selection icon and a RelativeLayout for one layout. Each is assigned once, after the
 * root and binding component are passed to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStyleSelectBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final AppCompatImageView selectIcon;

  public final RelativeLayout selectLayout;

  public ItemStyleSelectBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView selectIcon, RelativeLayout selectLayout) {
    super(_root, 0, _bindingComponent);
    this.selectIcon = selectIcon;
    this.selectLayout = selectLayout;
  }
}
