/*
 * Exposes a result layout's RecyclerView list and CustomResultTabView as final fields, set once by
 * the constructor and passed through unchanged by the subclass.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.result.CustomResultTabView;

public abstract class LayoutCustomResultBinding extends ViewDataBinding {
  public final RecyclerView resultList;
  
  public final CustomResultTabView resultTabs;
  
  /**
   * Parameter order matches field order: the list first, then the tabs.
   */
  public LayoutCustomResultBinding(DataBindingComponent paramDataBindingComponent, View paramView, RecyclerView paramRecyclerView, CustomResultTabView paramCustomResultTabView) {
    super(paramView, 0, paramDataBindingComponent);
    this.resultList = paramRecyclerView;
    this.resultTabs = paramCustomResultTabView;
  }
}
