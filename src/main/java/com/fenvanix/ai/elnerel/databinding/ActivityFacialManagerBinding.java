/*
 * Declares the views of the facial-manager screen, with a nested title binding and a slot for the
 * screen's view model. The subclass stores the model through x and, on refresh, passes it into
 * titleLayout. All view fields are final and fixed at construction; only mViewModel changes later.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.FacialManagerViewModel;

public abstract class ActivityFacialManagerBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat main = (androidx.appcompat.widget.LinearLayoutCompat) getRoot();
  public final com.fenvanix.ai.elnerel.view.CustomButtonView cbConfirm = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cb_confirm);
  public final com.fenvanix.ai.elnerel.view.CustomButtonView cbCreate = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cb_create);
  public final com.fenvanix.ai.elnerel.view.CustomButtonView cbLoading = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cb_loading);
  public final com.fenvanix.ai.elnerel.view.CustomButtonView cbNext = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cb_next);
  public final androidx.appcompat.widget.LinearLayoutCompat llData = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_data);
  public final android.widget.RelativeLayout rlEmpty = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_empty);
  @NonNull
  public final CustomButtonView addButton;

  @NonNull
  public final CustomButtonView deleteButton;

  @NonNull
  public final CustomLoadingView loadingView;

  @NonNull
  public final CustomButtonView editButton;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  /**
   * A nested binding rather than a view. The subclass forwards refresh, pending-check, invalidate
   * and lifecycle calls to it.
   */
  @NonNull
  public final LayoutCustomTitleBinding titleLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RecyclerView facialRecyclerView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final View divider;

  /**
   * Starts as null and is assigned only by the subclass's x. It is read during e to update the
   * title binding.
   */
  public FacialManagerViewModel mViewModel;

  public ActivityFacialManagerBinding(DataBindingComponent _bindingComponent, View _root,
      CustomButtonView addButton, CustomButtonView deleteButton, CustomLoadingView loadingView,
      CustomButtonView editButton, LinearLayoutCompat toolbarLayout,
      LayoutCustomTitleBinding titleLayout, LinearLayoutCompat contentLayout,
      RecyclerView facialRecyclerView, RelativeLayout emptyLayout, RelativeLayout bottomLayout,
      View divider) {
    // The 1 passed as the middle argument corresponds to the single local field handled in q, the
    // title binding at index 0.
    super(_root, 1, _bindingComponent);
    this.addButton = addButton;
    this.deleteButton = deleteButton;
    this.loadingView = loadingView;
    this.editButton = editButton;
    this.toolbarLayout = toolbarLayout;
    this.titleLayout = titleLayout;
    this.contentLayout = contentLayout;
    this.facialRecyclerView = facialRecyclerView;
    this.emptyLayout = emptyLayout;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
  }
}
