/*
 * Abstract banner item binding without view fields; it hands its three constructor arguments
 * straight to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemEnhanceBannerBinding extends ViewDataBinding {
  public ItemEnhanceBannerBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
