/*
 * Abstract binding base for a custom style item that exposes an icon and a title view as final
 * fields. Both are set once in the constructor, which passes zero local fields to the parent.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemDetailStyleCustomBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView categoryName = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.category_name);
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final AppCompatImageView icon;

  public final CustomTextView titleText;

  public ItemDetailStyleCustomBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView icon, CustomTextView titleText) {
    super(_root, 0, _bindingComponent);
    this.icon = icon;
    this.titleText = titleText;
  }
}
