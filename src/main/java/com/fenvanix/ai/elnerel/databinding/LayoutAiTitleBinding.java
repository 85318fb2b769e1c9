/*
 * Declares no views or variables. The constructor passes the root view, the local field count and
 * the binding component straight to the superclass constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAiTitleBinding extends ViewDataBinding {
  public LayoutAiTitleBinding(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }
}
