/*
 * Abstract binding base for the large horizontal home item, holding a card view and a divider view
 * set once in the constructor. It passes a local field count of 0 to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeHorizontalBigBinding extends ViewDataBinding {

  public final CardView bigCard;

  public final View bigDivider;

  public ItemHomeHorizontalBigBinding(DataBindingComponent _bindingComponent, View _root, CardView bigCard,
      View bigDivider) {
    super(_root, 0, _bindingComponent);
    this.bigCard = bigCard;
    this.bigDivider = bigDivider;
  }
}
