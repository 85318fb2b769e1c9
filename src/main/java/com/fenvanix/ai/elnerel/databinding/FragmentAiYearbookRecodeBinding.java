/*
 * Holds public final references to a button view, a RecyclerView and a SwipeRefreshLayout of one
 * layout, each set once by the constructor; FragmentAiYearbookRecodeBindingImpl builds on it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvanix.ai.elnerel.view.CustomButtonView;

public abstract class FragmentAiYearbookRecodeBinding extends ViewDataBinding {
  public final CustomButtonView btnCreate;

  public final RecyclerView list;

  public final SwipeRefreshLayout refreshLayout;

  public FragmentAiYearbookRecodeBinding(DataBindingComponent bindingComponent, View root,
      CustomButtonView customButtonView, RecyclerView list,
      SwipeRefreshLayout refreshLayout) {
    // The 0 in the localFieldCount position matches the subclass's q, which never reports a field
    // change.
    super(root, 0, bindingComponent);
    this.btnCreate = customButtonView;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }
}
