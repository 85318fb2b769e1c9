/*
 * Abstract binding base for a process item that exposes an image view and an info container as
 * final fields. Both are set once in the constructor, which builds the parent with zero local
 * fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDeatilProcessBinding extends ViewDataBinding {
  public final AppCompatImageView ivProcessImage;

  public final LinearLayoutCompat llInfo;

  public ItemDeatilProcessBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView ivProcessImage, LinearLayoutCompat llInfo) {
    super(_root, 0, _bindingComponent);
    this.ivProcessImage = ivProcessImage;
    this.llInfo = llInfo;
  }
}
