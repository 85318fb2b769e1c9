/*
 * Holds one child typed as plain View, recommendView. It is stored once after the root and binding
 * component go to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscribeRecommendBinding extends ViewDataBinding {
  public final View recommendView;

  public ItemSubscribeRecommendBinding(DataBindingComponent _bindingComponent, View _root,
      View recommendView) {
    super(_root, 0, _bindingComponent);
    this.recommendView = recommendView;
  }
}
