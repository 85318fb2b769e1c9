/*
 * Holds typed references to the views of one layout, so calling code can reach them without
 * looking them up; FragmentAiVideoBindingImpl extends it and adds the dirty-flag handling. Every
 * reference is a public final field that the constructor sets once, so none can be reassigned
 * after construction.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class FragmentAiVideoBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivDiscount = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_discount);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView footerText = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.footer_text);
  public final androidx.appcompat.widget.AppCompatImageView ivHistory = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_history);
  public final androidx.recyclerview.widget.RecyclerView recyclerTab = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.recycler_tab);
  public final androidx.recyclerview.widget.RecyclerView secondRecyclerView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.second_recycler_view);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView titleText = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.title_text);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvPro = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_pro);
  public final CustomLoadingView loadingView;

  public final CustomLoadingView cbLoading;

  public final AppCompatImageView animatorImageView;

  public final AppCompatImageView animatorImageViewTwo;

  public final LinearLayoutCompat llCoins;

  public final RecyclerView list;

  public final RecyclerView recyclerView;

  public final RecyclerView listTwo;

  public final RelativeLayout rlHistoryTipsView;

  public final CustomBoldTextView preOne;

  public final CustomBoldTextView preTwo;

  public final CustomBoldTextView topText;

  public FragmentAiVideoBinding(DataBindingComponent bindingComponent, View root,
      CustomLoadingView loadingView, AppCompatImageView animatorImageView,
      AppCompatImageView animatorImageViewTwo, LinearLayoutCompat botLayout, RecyclerView list,
      RecyclerView listTwo, RelativeLayout loadingComplete, CustomBoldTextView preOne,
      CustomBoldTextView preTwo, CustomBoldTextView topText) {
    // Passes 0 in the localFieldCount position, which matches the subclass's q: it tracks no field
    // and always returns false.
    super(root, 0, bindingComponent);
    // Fields are stored in parameter order; swapping two arguments of the same type, such as list
    // and listTwo or preOne and preTwo, would compile but bind the wrong views.
    this.loadingView = loadingView;
    this.cbLoading = this.loadingView;
    this.animatorImageView = animatorImageView;
    this.animatorImageViewTwo = animatorImageViewTwo;
    this.llCoins = botLayout;
    this.list = list;
    this.recyclerView = this.list;
    this.listTwo = listTwo;
    this.rlHistoryTipsView = loadingComplete;
    this.preOne = preOne;
    this.preTwo = preTwo;
    this.topText = topText;
  }
}
