/*
 * Abstract expand item binding without view fields; its constructor forwards root, local field
 * count and binding component to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemEnhanceExpandBinding extends ViewDataBinding {
  public ItemEnhanceExpandBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
