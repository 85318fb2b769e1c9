/*
 * Holds final references to a word text placed between a left and a right icon. It passes zero
 * observed local fields to super, so the text and icons are set only by the code that owns the
 * binding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class LayoutCenterImageWordBinding extends ViewDataBinding {
  public final AppCompatImageView leftIcon;
  public final AppCompatImageView rightIcon;
  public final CustomBoldTextView wordText;

  public LayoutCenterImageWordBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, CustomBoldTextView wordText) {
    super(root, 0, bindingComponent);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.wordText = wordText;
  }
}
