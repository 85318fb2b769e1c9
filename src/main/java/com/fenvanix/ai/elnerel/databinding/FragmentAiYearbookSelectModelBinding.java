/*
 * Abstract base for the yearbook model picker's binding: it passes root, localFieldCount and
 * bindingComponent to ViewDataBinding unchanged and finds the picker's views by id.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

public abstract class FragmentAiYearbookSelectModelBinding extends ViewDataBinding {
  // The yearbook model picker's views, found in the inflated root by id.
  public final androidx.appcompat.widget.LinearLayoutCompat llBack = getRoot().findViewById(R.id.ll_back);
  public final androidx.appcompat.widget.AppCompatImageView ivDiscount = getRoot().findViewById(R.id.iv_discount);
  public final com.fenvanix.ai.elnerel.view.CustomLoadingView clv = getRoot().findViewById(R.id.clv);
  public final androidx.recyclerview.widget.RecyclerView recyclerView = getRoot().findViewById(R.id.recycler_view);
  public final androidx.recyclerview.widget.RecyclerView recyclerTab = getRoot().findViewById(R.id.recycler_tab);
  public final androidx.viewpager2.widget.ViewPager2 viewPager = getRoot().findViewById(R.id.view_pager);
  public final androidx.appcompat.widget.AppCompatImageView ivGender = getRoot().findViewById(R.id.iv_gender);
  public final android.widget.RelativeLayout rlTipsView = getRoot().findViewById(R.id.rl_tips_view);
  public final androidx.appcompat.widget.AppCompatImageView ivLoading = getRoot().findViewById(R.id.iv_loading);
  public final androidx.appcompat.widget.AppCompatImageView ivError = getRoot().findViewById(R.id.iv_error);
  public final androidx.appcompat.widget.AppCompatImageView ivHistory = getRoot().findViewById(R.id.iv_history);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvPro = getRoot().findViewById(R.id.tv_pro);
  public FragmentAiYearbookSelectModelBinding(View root, int localFieldCount,
      Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }
}
