/*
 * Abstract binding base with no view fields; its constructor forwards the root, local field count
 * and component as given.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailOperaBinding extends ViewDataBinding {
  public ItemDetailOperaBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
