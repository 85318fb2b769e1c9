/*
 * Abstract binding base for the big centered home item; it adds no fields and forwards root, field
 * count and component to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeBigCenterBinding extends ViewDataBinding {

  public ItemHomeBigCenterBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }
}
