/*
 * Holds the category detail screen's root LinearLayoutCompat and its RecyclerView, plus the
 * CategoryDetailViewModel that the generated subclass stores in x. The view fields are final and
 * set once, and the 0 passed to super matches a q that reports no field changes.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.viewModel.CategoryDetailViewModel;

public abstract class ActivityCategoryDetailBinding extends ViewDataBinding {
  public final com.fenvanix.libMvvm.databinding.ViewLoadingViewBinding layoutLoading = androidx.databinding.DataBindingUtil.bind(getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.layout_loading));
  public final LinearLayoutCompat main;

  public final RecyclerView recyclerView;

  public CategoryDetailViewModel mViewModel;

  public ActivityCategoryDetailBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat linearLayout, RecyclerView recyclerView) {
    super(_root, 0, _bindingComponent);
    this.main = linearLayout;
    this.recyclerView = recyclerView;
  }
}
