/*
 * Holds the view model and typed references to the views of a valentine screen, filled once by a
 * subclass that resolves them from the inflated layout. The view fields are final and set only in
 * the constructor, while viewModel is public, mutable and starts null.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.SparkButtonView;
import com.fenvanix.ai.elnerel.viewModel.AiValentineViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityAiValentineBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivRetrySingle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_retry_single);
  public final androidx.appcompat.widget.AppCompatImageView ivSingle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_single);
  /**
   * Not final: this is assigned after construction when a model is bound, and it stays null until
   * then.
   */
  public AiValentineViewModel viewModel;

  public final SparkButtonView sparkButton;

  public final CustomLoadingView cbLoading;

  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  public final ConstraintLayout main;

  public final CardView cardView;

  public final RelativeLayout relativeLayout1;

  public final RelativeLayout rlSingle;

  public final CustomTextView textView1;

  public final CustomTextView textView2;

  public final CustomTextView tvVideoBalanceHint;

  /**
   * Arguments are stored as given, in this fixed order. The three CustomTextView and two
   * RelativeLayout parameters share types, so swapped arguments still compile and bind the wrong
   * views.
   */
  public ActivityAiValentineBinding(DataBindingComponent _bindingComponent, View _root,
      SparkButtonView sparkButton, CustomLoadingView loadingView, AppCompatImageView imageView1,
      AppCompatImageView imageView2, ConstraintLayout contentLayout, CardView cardView,
      RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, CustomTextView textView1,
      CustomTextView textView2, CustomTextView textView3) {
    super(_root, 0, _bindingComponent);
    this.sparkButton = sparkButton;
    this.cbLoading = loadingView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.main = contentLayout;
    this.cardView = cardView;
    this.relativeLayout1 = relativeLayout1;
    this.rlSingle = relativeLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvVideoBalanceHint = textView3;
  }
}
