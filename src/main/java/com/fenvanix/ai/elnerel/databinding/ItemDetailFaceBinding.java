/*
 * Abstract binding base for a face detail item that exposes one ShadowLayout as a final field, set
 * once in the constructor with zero local fields passed to the parent.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

public abstract class ItemDetailFaceBinding extends ViewDataBinding {
  public final ShadowLayout shadowLayout;

  public ItemDetailFaceBinding(DataBindingComponent _bindingComponent, View _root,
      ShadowLayout shadowLayout) {
    super(_root, 0, _bindingComponent);
    this.shadowLayout = shadowLayout;
  }
}
