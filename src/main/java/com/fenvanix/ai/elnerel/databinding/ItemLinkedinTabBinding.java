/*
 * Holds a final reference to one CustomTextView label for a tab item. With no variable declared,
 * callers write the label text themselves.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemLinkedinTabBinding extends ViewDataBinding {
  public final CustomTextView labelText;

  public ItemLinkedinTabBinding(DataBindingComponent component, View root,
      CustomTextView labelText) {
    super(root, 0, component);
    this.labelText = labelText;
  }
}
