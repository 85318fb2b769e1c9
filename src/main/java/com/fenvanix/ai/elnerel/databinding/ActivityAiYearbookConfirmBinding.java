/*
 * Holds typed references to the views of one screen layout: a banner, a recycler list, a loading
 * view, text views and the layouts around them. The generated subclass finds these views in the
 * inflated tree and hands them to the constructor. The constructor stores each one in a final
 * field, so the references are fixed for the binding's life, and no view model is kept here.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.youth.banner.Banner;

public abstract class ActivityAiYearbookConfirmBinding extends ViewDataBinding {
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTitle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_title);
  public final androidx.viewpager2.widget.ViewPager2 viewPager = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.view_pager);
  public final androidx.appcompat.widget.AppCompatImageView btnBackground = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.btn_background);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvAction = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_action);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvNum = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_num);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvStyleName = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_style_name);
  public final com.fenvanix.libMvvm.view.CustomTextView tvTips = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_tips);
  public final Banner banner;

  public final CustomLoadingView cbLoading;

  public final RelativeLayout main;

  public final RecyclerView recyclerView;

  public final LinearLayoutCompat linearLayout;

  public final RelativeLayout rlAll;

  public final CustomTextView priceText;

  public final CustomTextView nameText;

  public final CustomBoldTextView titleText;

  public final CustomTextView subtitleText;

  public final CustomBoldTextView timeText;

  public ActivityAiYearbookConfirmBinding(DataBindingComponent _bindingComponent, View _root,
      Banner banner, CustomLoadingView loadingView, RelativeLayout contentLayout,
      RecyclerView recyclerView, LinearLayoutCompat linearLayout, RelativeLayout bottomLayout,
      CustomTextView priceText, CustomTextView nameText, CustomBoldTextView titleText,
      CustomTextView subtitleText, CustomBoldTextView timeText) {
    // The 0 passed with the root lines up with the subclass's q, which never reports a change for
    // any observed field.
    super(_root, 0, _bindingComponent);
    this.banner = banner;
    this.cbLoading = loadingView;
    this.main = contentLayout;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.rlAll = bottomLayout;
    this.priceText = priceText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }
}
