/*
 * Holds final references to twenty-three views of a purchase screen, among them a loading view, a
 * button, a scroll view, a list and a BoldGradientTextView. A subclass supplies all of them
 * positionally, and each is set once. Nothing in the class changes them later, so it acts purely
 * as a fixed set of view handles over ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.BoldGradientTextView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class FragmentPurchaseBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat llGo = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_go);
  public final androidx.appcompat.widget.LinearLayoutCompat llSubscription = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_subscription);
  public final androidx.appcompat.widget.AppCompatImageView ivMore = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_more);
  public final androidx.appcompat.widget.LinearLayoutCompat llError = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_error);
  public final androidx.appcompat.widget.LinearLayoutCompat llSparkDetail = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_spark_detail);
  public final com.fenvanix.libMvvm.view.CustomTextView tvCoins = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_coins);
  public final com.fenvanix.libMvvm.view.CustomTextView tvDesc = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_desc);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvMySpark = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_my_spark);

  public final CustomLoadingView cbLoading;

  public final AppCompatImageView purchaseIconOne;

  public final AppCompatImageView purchaseIconTwo;

  public final LinearLayoutCompat purchaseRowOne;

  public final LinearLayoutCompat purchaseRowTwo;

  public final CustomButtonView purchaseButton;

  public final LinearLayoutCompat purchaseRowThree;

  public final LinearLayoutCompat purchaseRowFour;

  public final ConstraintLayout purchaseLayoutOne;

  public final ConstraintLayout purchaseLayoutTwo;

  public final NestedScrollView purchaseScroll;

  public final RecyclerView purchaseList;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlTop;

  public final CustomBoldTextView purchaseBoldOne;

  public final CustomTextView purchaseTextOne;

  public final CustomTextView purchaseTextTwo;

  public final CustomTextView purchaseTextThree;

  public final BoldGradientTextView purchaseGradientText;

  public final CustomBoldTextView purchaseBoldTwo;

  public final CustomBoldTextView purchaseBoldThree;

  public final CustomTextView purchaseTextFour;

  public final CustomTextView purchaseTextFive;

  public final CustomBoldTextView purchaseBoldFour;

  /**
   * Same-typed parameters sit in runs: four LinearLayoutCompat around the button, two
   * ConstraintLayout, and CustomTextView interleaved with CustomBoldTextView. A caller that
   * transposes two of one type still compiles but binds the wrong view, because only position ties
   * each argument to its field.
   */
  public FragmentPurchaseBinding(DataBindingComponent purchase, View root,
      CustomLoadingView loading, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      LinearLayoutCompat rowOne, LinearLayoutCompat rowTwo, CustomButtonView button,
      LinearLayoutCompat rowThree, LinearLayoutCompat rowFour, ConstraintLayout layoutOne,
      ConstraintLayout layoutTwo, NestedScrollView scrollView, RecyclerView list,
      RelativeLayout container, CustomBoldTextView boldOne, CustomTextView textOne,
      CustomTextView textTwo, CustomTextView textThree, BoldGradientTextView gradient,
      CustomBoldTextView boldTwo, CustomBoldTextView boldThree, CustomTextView textFour,
      CustomTextView textFive, CustomBoldTextView boldFour) {
    // Must run before the assignments; it passes root, 0 and purchase to ViewDataBinding.
    super(root, 0, purchase);
    this.cbLoading = loading;
    this.purchaseIconOne = iconOne;
    this.purchaseIconTwo = iconTwo;
    this.purchaseRowOne = rowOne;
    this.purchaseRowTwo = rowTwo;
    this.purchaseButton = button;
    this.purchaseRowThree = rowThree;
    this.purchaseRowFour = rowFour;
    this.purchaseLayoutOne = layoutOne;
    this.purchaseLayoutTwo = layoutTwo;
    this.purchaseScroll = scrollView;
    this.purchaseList = list;
    this.recyclerView = this.purchaseList;
    this.rlTop = container;
    this.purchaseBoldOne = boldOne;
    this.purchaseTextOne = textOne;
    this.purchaseTextTwo = textTwo;
    this.purchaseTextThree = textThree;
    // gradient is the only BoldGradientTextView parameter, so its type alone keeps it from being
    // confused with the text parameters around it.
    this.purchaseGradientText = gradient;
    this.purchaseBoldTwo = boldTwo;
    this.purchaseBoldThree = boldThree;
    // textFour and textFive come after boldTwo and boldThree, so the text and bold fields are
    // numbered within their own type, not by their place in the parameter list.
    this.purchaseTextFour = textFour;
    this.purchaseTextFive = textFive;
    this.purchaseBoldFour = boldFour;
  }
}
