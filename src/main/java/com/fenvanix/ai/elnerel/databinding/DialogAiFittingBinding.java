/*
 * Abstract binding with no view references. It forwards its root view, local field count and
 * binding component straight to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAiFittingBinding extends ViewDataBinding {
  public DialogAiFittingBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
