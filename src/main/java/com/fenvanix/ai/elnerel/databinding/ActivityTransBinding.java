/*
 * Abstract base with no view fields; its constructor passes the root, the local field count and
 * the binding component to ViewDataBinding unchanged.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTransBinding extends ViewDataBinding {
  public ActivityTransBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
