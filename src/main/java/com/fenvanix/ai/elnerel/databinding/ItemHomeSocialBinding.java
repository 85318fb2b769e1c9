/*
 * Abstract binding base for the social home item that holds one view and passes a local field
 * count of 0 to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeSocialBinding extends ViewDataBinding {

  public final View socialView;

  public ItemHomeSocialBinding(DataBindingComponent _bindingComponent, View _root, View socialView) {
    super(_root, 0, _bindingComponent);
    this.socialView = socialView;
  }
}
