/*
 * Holds one final RecyclerView reference, its only view field, assigned once in the constructor
 * after the superclass has received the root view and the component.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentModelListBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public FragmentModelListBinding(DataBindingComponent models, View root, RecyclerView list) {
    super(root, 0, models);
    this.recyclerView = list;
  }
}
