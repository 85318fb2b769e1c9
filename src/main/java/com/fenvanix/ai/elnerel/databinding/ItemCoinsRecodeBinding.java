/*
 * Abstract binding that holds final references to a linear layout and three text views of one
 * layout, two bold and one regular, each stored once by the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemCoinsRecodeBinding extends ViewDataBinding {
  public final CustomBoldTextView amountText;

  public final LinearLayoutCompat rootLayout;

  public final CustomTextView subtitleText;

  public final CustomBoldTextView titleText;

  public ItemCoinsRecodeBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat rootLayout, CustomBoldTextView titleText, CustomTextView subtitleText,
      CustomBoldTextView amountText) {
    // Passes 0 because this binding observes no local fields, which matches the subclass's q that
    // always returns false.
    super(_root, 0, _bindingComponent);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
  }
}
