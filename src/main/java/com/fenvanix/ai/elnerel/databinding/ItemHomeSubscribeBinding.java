/*
 * Abstract binding base for the subscribe home item that holds a single view and passes a local
 * field count of 0 to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeSubscribeBinding extends ViewDataBinding {

  public final View subscribeView;

  public ItemHomeSubscribeBinding(DataBindingComponent _bindingComponent, View _root, View subscribeView) {
    super(_root, 0, _bindingComponent);
    this.subscribeView = subscribeView;
  }
}
