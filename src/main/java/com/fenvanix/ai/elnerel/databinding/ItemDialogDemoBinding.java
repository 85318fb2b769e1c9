/*
 * Abstract binding holding one text view for a dialog demo item; it has no bound variables and
 * passes a local field count of zero to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemDialogDemoBinding extends ViewDataBinding {
  public final CustomTextView textView;

  public ItemDialogDemoBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView textView) {
    super(_root, 0, _bindingComponent);
    this.textView = textView;
  }
}
