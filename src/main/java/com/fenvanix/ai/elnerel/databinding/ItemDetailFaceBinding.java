/*
 * Abstract binding base for a face detail item: the ShadowLayout set once in the constructor with
 * zero local fields passed to the parent, and its frame, card and image found by id.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

public abstract class ItemDetailFaceBinding extends ViewDataBinding {
  public final ShadowLayout shadowLayout;
  public final android.widget.RelativeLayout rlView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_close);
  public final androidx.cardview.widget.CardView cardView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.title_card);
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_tab_icon);

  public ItemDetailFaceBinding(DataBindingComponent _bindingComponent, View _root,
      ShadowLayout shadowLayout) {
    super(_root, 0, _bindingComponent);
    this.shadowLayout = shadowLayout;
  }
}
