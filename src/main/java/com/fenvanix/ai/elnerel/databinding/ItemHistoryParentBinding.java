/*
 * Abstract binding base for the history parent item that forwards root, local field count and
 * component to ViewDataBinding unchanged.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryParentBinding extends ViewDataBinding {

  public ItemHistoryParentBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
