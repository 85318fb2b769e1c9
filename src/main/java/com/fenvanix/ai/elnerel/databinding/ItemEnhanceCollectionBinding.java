/*
 * Abstract binding for an enhance collection item holding two images, a ConstraintLayout container
 * and a title text. It has no data variable and no local fields, so it only keeps the views handed
 * to its constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemEnhanceCollectionBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final androidx.appcompat.widget.AppCompatImageView ivVip = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_vip);
  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final ConstraintLayout containerLayout;

  public final CustomTextView titleText;

  public ItemEnhanceCollectionBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView firstImage, AppCompatImageView secondImage,
      ConstraintLayout containerLayout, CustomTextView titleText) {
    // Zero local fields, so the subclass's q() has nothing to route.
    super(_root, 0, _bindingComponent);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }
}
