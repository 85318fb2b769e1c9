/*
 * Abstract binding for an eraser dialog. An image view and three bold text views are stored once
 * in the constructor, and a static DEFAULT_VALUE is held at 0. No view-model field exists.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class DialogAiEraserBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView imageView;

  public final CustomBoldTextView titleText;

  public final CustomBoldTextView confirmText;

  public final CustomBoldTextView cancelText;

  static {
    // DEFAULT_VALUE is assigned once here and, being final, never changes.
    DEFAULT_VALUE = 0;
  }

  public DialogAiEraserBinding(DataBindingComponent component, View view,
      AppCompatImageView imageView, CustomBoldTextView titleText, CustomBoldTextView confirmText,
      CustomBoldTextView cancelText) {
    // Passes 0, and the subclass q() always returns false.
    super(view, 0, component);
    this.imageView = imageView;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }
}
