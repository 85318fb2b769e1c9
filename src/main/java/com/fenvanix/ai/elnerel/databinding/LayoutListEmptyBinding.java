/*
 * Holds a single typed reference to the empty-state linear layout, stored once by the constructor;
 * the 0 matches a subclass whose q() tracks nothing.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat emptyLayout;

  public LayoutListEmptyBinding(DataBindingComponent component, View view, LinearLayoutCompat emptyLayout) {
    super(view, 0, component);
    this.emptyLayout = emptyLayout;
  }
}
