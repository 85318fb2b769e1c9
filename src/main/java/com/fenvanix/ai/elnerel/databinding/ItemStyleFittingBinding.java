/*
 * Keeps final references to one layout's views: two CardViews, a CoinsTagView, three images, a
 * bottom bar, a content container and an overlay icon. Each is stored once in the constructor,
 * after ViewDataBinding receives the root and binding component.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CoinsTagView;

public abstract class ItemStyleFittingBinding extends ViewDataBinding {
  public final androidx.cardview.widget.CardView clContent = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cl_content);
  public final androidx.appcompat.widget.AppCompatImageView ivComplete = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_complete);
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final androidx.appcompat.widget.AppCompatImageView ivVipFilter = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_vip_filter);
  public final androidx.appcompat.widget.LinearLayoutCompat llAdd = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_add);
  public final androidx.appcompat.widget.LinearLayoutCompat llLoading = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_loading);
  public final android.view.View vReset = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.v_reset);
  public final CardView cardView;

  public final CoinsTagView coinsTag;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatImageView imageThree;

  public final LinearLayoutCompat bottomBar;

  public final CardView secondCard;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView overlayIcon;

  /**
   * The nine views arrive by position. imageOne, imageTwo, imageThree and overlayIcon share a
   * type, as do cardView and secondCard, so a misordered call compiles but binds the wrong views.
   */
  public ItemStyleFittingBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, CoinsTagView coinsTag, AppCompatImageView imageOne,
      AppCompatImageView imageTwo, AppCompatImageView imageThree,
      LinearLayoutCompat bottomBar, CardView secondCard, ConstraintLayout contentLayout,
      AppCompatImageView overlayIcon) {
    super(_root, 0, _bindingComponent);
    this.cardView = cardView;
    this.coinsTag = coinsTag;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.bottomBar = bottomBar;
    this.secondCard = secondCard;
    this.contentLayout = contentLayout;
    this.overlayIcon = overlayIcon;
  }
}
