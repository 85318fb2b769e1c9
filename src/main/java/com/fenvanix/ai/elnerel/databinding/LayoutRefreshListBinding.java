/*
 * Holds one typed reference to the swipe-refresh layout, stored once by the constructor; the 0
 * matches a subclass whose q() reacts to no field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class LayoutRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public LayoutRefreshListBinding(DataBindingComponent component, View view, SwipeRefreshLayout refreshLayout) {
    super(view, 0, component);
    this.refreshLayout = refreshLayout;
  }
}
