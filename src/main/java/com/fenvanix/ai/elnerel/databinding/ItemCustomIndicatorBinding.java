/*
 * Abstract binding whose only view reference is a RecyclerView, stored once by the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemCustomIndicatorBinding extends ViewDataBinding {
  public final RecyclerView indicatorList;

  public ItemCustomIndicatorBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView indicatorList) {
    // Passes 0 because nothing is observed.
    super(_root, 0, _bindingComponent);
    this.indicatorList = indicatorList;
  }
}
