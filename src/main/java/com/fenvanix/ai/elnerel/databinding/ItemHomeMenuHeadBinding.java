/*
 * Abstract binding base for the home menu header that exposes one container layout set in the
 * constructor; a local field count of 0 is passed to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeMenuHeadBinding extends ViewDataBinding {

  public final LinearLayoutCompat headContainer;

  public ItemHomeMenuHeadBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat headContainer) {
    super(_root, 0, _bindingComponent);
    this.headContainer = headContainer;
  }
}
