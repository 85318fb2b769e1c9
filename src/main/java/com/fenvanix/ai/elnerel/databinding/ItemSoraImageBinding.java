/*
 * Keeps final references to a layout's left image, right image and tag container. They are set
 * once in the constructor, after the root and binding component go to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSoraImageBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivDel = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_del);
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final androidx.appcompat.widget.LinearLayoutCompat llAdd = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_add);
  public final AppCompatImageView leftImage;

  public final AppCompatImageView rightImage;

  public final LinearLayoutCompat tagLayout;

  /**
   * Parameter order must match the super call in ItemSoraImageBindingImpl.
   */
  public ItemSoraImageBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView leftImage, AppCompatImageView rightImage,
      LinearLayoutCompat tagLayout) {
    super(_root, 0, _bindingComponent);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.tagLayout = tagLayout;
  }
}
