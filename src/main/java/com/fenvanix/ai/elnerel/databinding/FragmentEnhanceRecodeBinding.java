/*
 * Holds typed references to the views of a record screen as public final fields set once. Among
 * them is emptyBinding, a nested ItemHistoryEmptyBinding for an included layout.
 * FragmentEnhanceRecodeBindingImpl extends this class and forwards its e, j, k and v calls to
 * emptyBinding, so the nested binding follows the outer one.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class FragmentEnhanceRecodeBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatCheckBox checkBox = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.check_box);
  public final androidx.appcompat.widget.LinearLayoutCompat llBottom = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_bottom);
  public final androidx.appcompat.widget.LinearLayoutCompat llNormal = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_normal);
  public final androidx.appcompat.widget.LinearLayoutCompat llSaving = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_saving);
  public final com.fenvanix.libMvvm.view.CustomTextView textView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.text_view);
  public final CustomLoadingView customLoading;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivDownload;

  public final RelativeLayout empty;

  /**
   * A nested binding object rather than a plain view; it must be non-null, because the subclass
   * calls its methods in e, j, k and v without a null check.
   */
  public final ItemHistoryEmptyBinding emptyBinding;

  /** The same included binding, under the names the fragment and its observer read. */
  public final ItemHistoryEmptyBinding stateView;

  public final ItemHistoryEmptyBinding historyEmptyBinding;

  public final LinearLayoutCompat leftLayout;

  public final LinearLayoutCompat linearLayout;

  public final RecyclerView list;

  public final RecyclerView recyclerEnhanceHistory;

  public final RelativeLayout loadingComplete;

  public final SwipeRefreshLayout swipeRefresh;

  public final AppCompatCheckBox select;

  public final CustomTextView selectText;

  public FragmentEnhanceRecodeBinding(DataBindingComponent bindingComponent, View root,
      CustomLoadingView loadingView, AppCompatImageView animatorImageView,
      AppCompatImageView animatorImageViewTwo, RelativeLayout empty,
      ItemHistoryEmptyBinding emptyBinding, LinearLayoutCompat leftLayout,
      LinearLayoutCompat linearLayout, RecyclerView list, RelativeLayout loadingComplete,
      SwipeRefreshLayout refreshLayout, AppCompatCheckBox select, CustomTextView selectText) {
    // Passes 1 in the localFieldCount position, the single field being emptyBinding; the
    // subclass's q handles only local field id 0.
    super(root, 1, bindingComponent);
    this.customLoading = loadingView;
    this.ivDelete = animatorImageView;
    this.ivDownload = animatorImageViewTwo;
    this.empty = empty;
    this.emptyBinding = emptyBinding;
    this.stateView = emptyBinding;
    this.historyEmptyBinding = emptyBinding;
    this.leftLayout = leftLayout;
    this.linearLayout = linearLayout;
    this.list = list;
    this.recyclerEnhanceHistory = this.list;
    this.loadingComplete = loadingComplete;
    this.swipeRefresh = refreshLayout;
    this.select = select;
    this.selectText = selectText;
  }
}
