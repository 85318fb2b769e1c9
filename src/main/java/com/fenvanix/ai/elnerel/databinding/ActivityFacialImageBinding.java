/*
 * Declares the views of the facial-image screen, plus one nested binding for the shared custom
 * title and a slot for the screen's view model. The subclass reads mViewModel during e and pushes
 * it into titleLayout. That means the model must be set through x before a refresh can reach the
 * title. All view references are final and set only in the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.FacialImageViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityFacialImageBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoadingView cbLoading;

  @NonNull
  public final AppCompatCheckBox selectAllCheckBox;

  @NonNull
  public final CustomButtonView confirmButton;
  public final CustomButtonView cbStart;

  @NonNull
  public final RelativeLayout bottomBar;

  /**
   * This is a nested binding, not a view. The subclass forwards refresh, pending-check,
   * full-invalidate and lifecycle calls to it, so its state is driven by this binding.
   */
  @NonNull
  public final LayoutCustomTitleBinding titleLayout;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recyclerRule;

  @NonNull
  public final RecyclerView selectedRecyclerView;

  @NonNull
  public final CustomTextView emptyText;

  /**
   * Not final and not set by the constructor, so it stays null until the subclass's x stores a
   * model. Until then, e would hand null to the title binding.
   */
  public FacialImageViewModel mViewModel;

  public ActivityFacialImageBinding(DataBindingComponent _bindingComponent, View _root,
      CustomLoadingView loadingView, AppCompatCheckBox selectAllCheckBox,
      CustomButtonView confirmButton, RelativeLayout bottomBar,
      LayoutCustomTitleBinding titleLayout, LinearLayoutCompat contentLayout,
      RecyclerView facialRecyclerView, RecyclerView selectedRecyclerView,
      CustomTextView emptyText) {
    // The 1 passed as the middle argument matches the single local field the subclass handles in
    // q: index 0, the included title binding.
    super(_root, 1, _bindingComponent);
    this.cbLoading = loadingView;
    this.selectAllCheckBox = selectAllCheckBox;
    this.confirmButton = confirmButton;
    this.cbStart = this.confirmButton;
    this.bottomBar = bottomBar;
    this.titleLayout = titleLayout;
    this.main = contentLayout;
    this.recyclerRule = facialRecyclerView;
    this.selectedRecyclerView = selectedRecyclerView;
    this.emptyText = emptyText;
  }
}
