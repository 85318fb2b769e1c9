/*
 * Wraps a layout whose only held child is one AppCompatTextView. It is stored as ratioText after
 * the root and binding component are passed to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSoraRatioBinding extends ViewDataBinding {
  public final AppCompatTextView ratioText;

  public ItemSoraRatioBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView ratioText) {
    super(_root, 0, _bindingComponent);
    this.ratioText = ratioText;
  }
}
