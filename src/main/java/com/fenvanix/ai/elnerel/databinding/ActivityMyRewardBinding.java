/*
 * Declares the typed handle for the reward list layout. It holds an app bar with a collapsing
 * toolbar, a swipe-refresh list, an included empty-state binding, a header view, and a
 * MyRewardViewModel slot that subclasses fill through setVm. Two fields come from the root rather
 * than from the constructor: main is the root cast to LinearLayoutCompat, and toolbarContainer is
 * found by id. appBarLayout refers to the same object as appBar. The inflate and bind methods
 * resolve R.layout.activity_my_reward through ViewDataBinding and return this type.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.MyRewardViewModel;

public abstract class ActivityMyRewardBinding extends ViewDataBinding {
  /**
   * Field initializers run after the super constructor has stored the root, so getRoot() already
   * works here. The cast fails if the layout's root is not a LinearLayoutCompat.
   */
  public final androidx.appcompat.widget.LinearLayoutCompat main = (androidx.appcompat.widget.LinearLayoutCompat) getRoot();
  /**
   * Unlike the other view fields, this one has no NonNull mark, because findViewById returns null
   * when no view in the tree has this id.
   */
  public final android.widget.FrameLayout toolbarContainer = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.toolbar_container);
  @NonNull
  public final AppBarLayout appBar;
  /**
   * Assigned from appBar in the constructor, so both names always refer to one view.
   */
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clView;

  /**
   * Holds a child binding for the empty-state layout rather than a view; its views are reached
   * through that binding.
   */
  @NonNull
  public final ItemHistoryEmptyBinding llEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final View vHead;

  /**
   * Only the subclass's setVm writes this field, and it stays null until a view model is assigned.
   */
  @Bindable
  protected MyRewardViewModel mVm;

  /**
   * The views arrive already resolved; appBarLayout is the one view field not passed in, and it is
   * derived from appBar.
   */
  public ActivityMyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout clView, ItemHistoryEmptyBinding llEmptyView,
      RecyclerView recyclerView, RelativeLayout rlView, SwipeRefreshLayout swipeRefresh,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, View vHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = this.appBar;
    this.clView = clView;
    this.llEmptyView = llEmptyView;
    this.recyclerView = recyclerView;
    this.rlView = rlView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.vHead = vHead;
  }

  public abstract void setVm(@Nullable MyRewardViewModel vm);

  @Nullable
  public MyRewardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the two-argument overload, which inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; a null root with false
    // leaves it detached.
    return ViewDataBinding.<ActivityMyRewardBinding>inflateInternal(inflater, R.layout.activity_my_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRewardBinding>inflateInternal(inflater, R.layout.activity_my_reward, null, false, component);
  }

  public static ActivityMyRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_my_reward.
    return (ActivityMyRewardBinding)bind(component, view, R.layout.activity_my_reward);
  }
}
