/*
 * Holds final references to nineteen views of one home screen, handed in by a subclass through a
 * single positional constructor and assigned once each. No method here reads or changes them. The
 * object is therefore a fixed holder of views, and any behaviour beyond field access comes from
 * ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class FragmentMultiplyHomeBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat homeYearbookTips = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.home_yearbook_tips);
  public final com.fenvanix.ai.elnerel.view.CustomLoadingView cbLoading = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cb_loading);
  public final androidx.appcompat.widget.AppCompatImageView ivSign = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_sign);
  public final com.fenvanix.ai.elnerel.view.CustomLoadingView deeplinkLoading = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.deeplink_loading);
  public final androidx.appcompat.widget.AppCompatImageView ivChristmas = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_christmas);
  public final androidx.appcompat.widget.AppCompatImageView ivDiscount = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_discount);
  public final androidx.appcompat.widget.AppCompatImageView ivPic = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_pic);
  public final androidx.appcompat.widget.AppCompatImageView ivRamadan = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_ramadan);
  public final androidx.appcompat.widget.AppCompatImageView ivRecommend = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_recommend);
  public final androidx.appcompat.widget.AppCompatImageView ivTagBg = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_tag_bg);
  public final androidx.appcompat.widget.LinearLayoutCompat llCoins = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_coins);
  public final androidx.appcompat.widget.LinearLayoutCompat llTop = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_top);
  public final androidx.appcompat.widget.LinearLayoutCompat llVip = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_vip);
  public final androidx.recyclerview.widget.RecyclerView recyclerMultiply = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.recycler_multiply);
  public final androidx.recyclerview.widget.RecyclerView recyclerProcess = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.recycler_process);
  public final android.widget.RelativeLayout rlSubscribe = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_subscribe);

  public final CustomLoadingView multiplyLoadingTop;

  public final CustomLoadingView multiplyLoadingBottom;

  public final AppCompatImageView multiplyIconOne;

  public final AppCompatImageView multiplyIconTwo;

  public final AppCompatImageView multiplyIconThree;

  public final AppCompatImageView multiplyIconFour;

  public final AppCompatImageView multiplyIconFive;

  public final AppCompatImageView multiplyIconSix;

  public final AppCompatImageView multiplyIconSeven;

  public final LinearLayoutCompat multiplyRowOne;

  public final LinearLayoutCompat multiplyRowTwo;

  public final LinearLayoutCompat multiplyRowThree;

  public final RecyclerView multiplyListPrimary;

  public final RecyclerView multiplyListSecondary;

  public final RelativeLayout multiplyContainer;

  public final ConstraintLayout multiplyRoot;

  public final CustomTextView tvContent;

  public final CustomBoldTextView multiplyBoldTextOne;

  public final CustomBoldTextView multiplyBoldTextTwo;

  /**
   * Order matters here: seven AppCompatImageView parameters come in a row, as do three
   * LinearLayoutCompat and two RecyclerView. A transposed argument of the same type compiles
   * silently, and FragmentMultiplyHomeBindingImpl passes them in this same order.
   */
  public FragmentMultiplyHomeBinding(DataBindingComponent multiply, View root,
      CustomLoadingView loadingOne, CustomLoadingView loadingTwo, AppCompatImageView iconOne,
      AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconfour,
      AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatImageView iconSeven,
      LinearLayoutCompat rowOne, LinearLayoutCompat rowTwo, LinearLayoutCompat rowThree,
      RecyclerView listOne, RecyclerView listTwo, RelativeLayout container, ConstraintLayout parent,
      CustomTextView textOne, CustomBoldTextView boldOne, CustomBoldTextView boldTwo) {
    // Runs first, as Java requires, handing the root view, 0 and multiply up to the superclass
    // before any field is set.
    super(root, 0, multiply);
    this.multiplyLoadingTop = loadingOne;
    this.multiplyLoadingBottom = loadingTwo;
    this.multiplyIconOne = iconOne;
    this.multiplyIconTwo = iconTwo;
    this.multiplyIconThree = iconThree;
    // This parameter is spelled iconfour, unlike the other icon names, but it still lands in
    // multiplyIconFour.
    this.multiplyIconFour = iconfour;
    this.multiplyIconFive = iconFive;
    this.multiplyIconSix = iconSix;
    this.multiplyIconSeven = iconSeven;
    this.multiplyRowOne = rowOne;
    this.multiplyRowTwo = rowTwo;
    this.multiplyRowThree = rowThree;
    this.multiplyListPrimary = listOne;
    this.multiplyListSecondary = listTwo;
    this.multiplyContainer = container;
    // The ConstraintLayout argument is named parent but stored as multiplyRoot. It is a separate
    // argument from root, which goes only to the superclass.
    this.multiplyRoot = parent;
    this.tvContent = textOne;
    this.multiplyBoldTextOne = boldOne;
    this.multiplyBoldTextTwo = boldTwo;
  }
}
