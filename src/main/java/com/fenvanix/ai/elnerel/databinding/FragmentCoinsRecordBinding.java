/*
 * Holds public final references to a RecyclerView and a SwipeRefreshLayout of one layout, both
 * assigned once in the constructor; FragmentCoinsRecordBindingImpl supplies the change tracking.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentCoinsRecordBinding extends ViewDataBinding {
  public final RecyclerView list;
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public FragmentCoinsRecordBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView list, SwipeRefreshLayout refreshLayout) {
    // Declares 0 local fields, which is consistent with q in the subclass always returning false.
    super(root, 0, bindingComponent);
    this.list = list;
    this.recyclerView = this.list;
    this.refreshLayout = refreshLayout;
  }
}
