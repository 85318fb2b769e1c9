/*
 * Abstract base for a binding that keeps no view fields and passes root, localFieldCount and
 * bindingComponent to ViewDataBinding unchanged.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAiYearbookSelectModelBinding extends ViewDataBinding {
  public FragmentAiYearbookSelectModelBinding(View root, int localFieldCount,
      Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }
}
