/*
 * Abstract binding base with no view fields; its constructor forwards the root, local field count
 * and component unchanged.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDescImageBinding extends ViewDataBinding {
  public ItemDescImageBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
