/*
 * Abstract binding base for a home menu item that exposes an icon, a label and their container.
 * The constructor takes the root, icon, container, binding component and label in that order,
 * which differs from the field order, and passes a local field count of 0 up.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemHomeMenuBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView itemImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.item_image);

  public final AppCompatImageView menuIcon;

  public final CustomTextView menuLabel;

  public final LinearLayoutCompat menuContainer;

  public ItemHomeMenuBinding(View _root, AppCompatImageView menuIcon, LinearLayoutCompat menuContainer,
      DataBindingComponent _bindingComponent, CustomTextView menuLabel) {
    super(_root, 0, _bindingComponent);
    this.menuIcon = menuIcon;
    this.menuLabel = menuLabel;
    this.menuContainer = menuContainer;
  }
}
