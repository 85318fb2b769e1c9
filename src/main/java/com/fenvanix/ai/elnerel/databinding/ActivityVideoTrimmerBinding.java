/*
 * Abstract binding with no view references. It passes its root view, local field count and binding
 * component straight to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoTrimmerBinding extends ViewDataBinding {
  public ActivityVideoTrimmerBinding(View _root, int _localFieldCount,
      Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
