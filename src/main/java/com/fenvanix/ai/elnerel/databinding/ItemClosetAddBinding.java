/*
 * Abstract binding that holds final references to a card view, three image views and a linear
 * layout of one layout, each assigned once by the constructor from the arguments the subclass
 * passes in.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClosetAddBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivCheck = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_check);
  public final androidx.appcompat.widget.AppCompatImageView ivReselect = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_reselect);
  public final androidx.appcompat.widget.LinearLayoutCompat llAdd = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_add);
  public final CardView cardView;
  public final CardView crdView;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatImageView thirdImage;

  public final LinearLayoutCompat contentLayout;

  public ItemClosetAddBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, AppCompatImageView firstImage, AppCompatImageView secondImage,
      AppCompatImageView thirdImage, LinearLayoutCompat contentLayout) {
    // Passes 0, like the other bindings here that have no include; the subclass's q handles no
    // local field id.
    super(_root, 0, _bindingComponent);
    this.cardView = cardView;
    this.crdView = this.cardView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.contentLayout = contentLayout;
  }
}
