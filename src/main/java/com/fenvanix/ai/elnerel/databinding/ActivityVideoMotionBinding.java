/*
 * Abstract binding for a video-motion screen. Nine final view references, one of them an included
 * title binding, are set once in the constructor. The VideoMotionViewModel field stays null until
 * the subclass setter assigns it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.VideoMotionViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ActivityVideoMotionBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImageRetry = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image_retry);
  public final androidx.appcompat.widget.AppCompatImageView ivAdd = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_add);
  public final CoinsButtonView coinsButton;

  public final CustomLoadingView loadingView;

  public final AppCompatImageView imageLeft;

  public final AppCompatImageView imageRight;

  public final ConstraintLayout main;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerEnhance;

  public final CustomBoldTextView titleText;

  public final CustomBoldTextView subtitleText;

  public final LayoutCustomTitleBinding layoutCustomTitle;

  /**
   * The constructor leaves this null. Only the subclass x() assigns it, and the subclass e()
   * passes it on to the title binding.
   */
  public VideoMotionViewModel mViewModel;

  public ActivityVideoMotionBinding(DataBindingComponent component, View view,
      CoinsButtonView coinsButton, CustomLoadingView loadingView,
      AppCompatImageView imageLeft, AppCompatImageView imageRight,
      ConstraintLayout contentLayout, RecyclerView recyclerView, CustomBoldTextView titleText,
      CustomBoldTextView subtitleText, LayoutCustomTitleBinding layoutCustomTitle) {
    // The 1 goes with the single observed slot, 0, which the subclass q() maps to the title
    // binding.
    super(view, 1, component);
    this.coinsButton = coinsButton;
    this.loadingView = loadingView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.main = contentLayout;
    this.recyclerView = recyclerView;
    this.recyclerEnhance = this.recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // The subclass reaches into this field alone; the other references are held only for callers.
    this.layoutCustomTitle = layoutCustomTitle;
  }
}
