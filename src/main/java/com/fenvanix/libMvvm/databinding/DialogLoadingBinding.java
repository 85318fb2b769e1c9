/*
 * Base binding for a layout with one text view. The constructor stores that view as a public final
 * field and passes 0 to ViewDataBinding, so the binding declares no observable fields.
 */
package com.fenvanix.libMvvm.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  public final CustomTextView loadingText;

  public DialogLoadingBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView loadingText) {
    super(_bindingComponent, _root, 0);
    this.loadingText = loadingText;
  }
}
