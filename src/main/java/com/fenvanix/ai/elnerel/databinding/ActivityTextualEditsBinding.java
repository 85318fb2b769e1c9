/*
 * Holds final references to the text-edit screen's views, including an included title layout that
 * has its own binding. It also holds a mutable view model reference. The views are set once in the
 * constructor. The subclass writes mViewModel in x() and reads it in e() to feed the title
 * binding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.viewModel.TextualEditsViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityTextualEditsBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivRetrySingle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_retry_single);
  public final androidx.appcompat.widget.AppCompatImageView ivSingle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_single);
  public final CustomButtonView actionButton;

  public final AppCompatImageView backIcon;

  public final AppCompatImageView moreIcon;

  public final LinearLayoutCompat toolbarLayout;

  public final RelativeLayout main;

  public final RelativeLayout rlSingleAdd;

  /**
   * Nested binding for the included title layout. The subclass forwards rebind requests, dirtiness
   * checks and the lifecycle owner to it.
   */
  public final LayoutCustomTitleBinding titleLayout;

  public final RecyclerView recyclerView;

  public final RecyclerView rvList;

  public final CustomTextView titleText;

  public final View divider;

  /**
   * Not final and not locked. The subclass assigns it before setting its dirty flag, and e() reads
   * it after taking the flags.
   */
  public TextualEditsViewModel mViewModel;

  public ActivityTextualEditsBinding(DataBindingComponent bindingComponent, View root,
      CustomButtonView actionButton, AppCompatImageView backIcon, AppCompatImageView moreIcon,
      LinearLayoutCompat toolbarLayout, RelativeLayout layoutA, RelativeLayout layoutB,
      LayoutCustomTitleBinding titleLayout, RecyclerView recyclerView, CustomTextView titleText,
      View divider) {
    // One local field, slot 0, which the subclass's q() treats as the title layout.
    super(root, 1, bindingComponent);
    this.actionButton = actionButton;
    this.backIcon = backIcon;
    this.moreIcon = moreIcon;
    this.toolbarLayout = toolbarLayout;
    this.main = layoutA;
    this.rlSingleAdd = layoutB;
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.rvList = this.recyclerView;
    this.titleText = titleText;
    this.divider = divider;
  }
}
