/*
 * Holds a single child, resultView, typed only as View. It is stored once after the root and
 * binding component go to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSoraResultBinding extends ViewDataBinding {
  public final View resultView;

  public ItemSoraResultBinding(DataBindingComponent _bindingComponent, View _root,
      View resultView) {
    super(_root, 0, _bindingComponent);
    this.resultView = resultView;
  }
}
