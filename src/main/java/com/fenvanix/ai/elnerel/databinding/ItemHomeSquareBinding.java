/*
 * Abstract binding base for the square home item that holds a card and a divider view assigned
 * once in the constructor; it passes a local field count of 0 to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeSquareBinding extends ViewDataBinding {

  public final CardView squareCard;

  public final View squareDivider;

  public ItemHomeSquareBinding(DataBindingComponent _bindingComponent, View _root, CardView squareCard,
      View squareDivider) {
    super(_root, 0, _bindingComponent);
    this.squareCard = squareCard;
    this.squareDivider = squareDivider;
  }
}
