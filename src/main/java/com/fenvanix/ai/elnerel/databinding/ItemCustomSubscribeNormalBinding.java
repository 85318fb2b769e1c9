/*
 * Abstract binding that holds final references to a linear layout, a relative layout, an image
 * view and two bold text views, each stored once by the constructor from the subclass's arguments.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemCustomSubscribeNormalBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView tvHot = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_hot);
  public final LinearLayoutCompat planLayout;

  public final RelativeLayout rootLayout;

  public final AppCompatImageView iconImage;

  public final CustomBoldTextView titleText;

  public final CustomBoldTextView priceText;

  public ItemCustomSubscribeNormalBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat planLayout, RelativeLayout rootLayout, AppCompatImageView iconImage,
      CustomBoldTextView titleText, CustomBoldTextView priceText) {
    // Passes 0; the subclass observes no local field.
    super(_root, 0, _bindingComponent);
    this.planLayout = planLayout;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.priceText = priceText;
  }
}
