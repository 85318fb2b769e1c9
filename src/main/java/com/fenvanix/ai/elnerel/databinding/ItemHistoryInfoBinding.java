/*
 * Abstract binding base for the history info item that exposes its card view and passes the root
 * view, a local field count of 0 and the binding component up to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryInfoBinding extends ViewDataBinding {

  public final CardView infoCard;

  public ItemHistoryInfoBinding(DataBindingComponent _bindingComponent, View _root, CardView infoCard) {
    super(_root, 0, _bindingComponent);
    this.infoCard = infoCard;
  }
}
