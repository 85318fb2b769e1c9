/*
 * Stores an icon, a text view and a divider view for one layout.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemSoraTypeBinding extends ViewDataBinding {
  public final android.view.View vLine = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.v_line);
  public final AppCompatImageView typeIcon;

  public final CustomTextView typeText;

  public final View typeDivider;

  /**
   * Unlike its siblings, this constructor takes the binding component fourth, after the root,
   * divider and icon. Every call must follow this order.
   */
  public ItemSoraTypeBinding(View _root, View typeDivider, AppCompatImageView typeIcon,
      DataBindingComponent _bindingComponent, CustomTextView typeText) {
    super(_root, 0, _bindingComponent);
    this.typeIcon = typeIcon;
    this.typeText = typeText;
    this.typeDivider = typeDivider;
  }
}
