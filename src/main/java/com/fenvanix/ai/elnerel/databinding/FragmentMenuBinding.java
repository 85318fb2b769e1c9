/*
 * Holds one final RecyclerView reference, passed in by a subclass together with the root view and
 * the component that the superclass receives.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMenuBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public FragmentMenuBinding(DataBindingComponent menu, View root, RecyclerView list) {
    super(root, 0, menu);
    this.recyclerView = list;
  }
}
