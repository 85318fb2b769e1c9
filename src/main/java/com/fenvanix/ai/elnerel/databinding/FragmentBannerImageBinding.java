/*
 * Abstract binding base with no view fields; its constructor hands root, localFieldCount and
 * bindingComponent straight to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBannerImageBinding extends ViewDataBinding {
  public FragmentBannerImageBinding(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }
}
