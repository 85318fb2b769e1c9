/*
 * Holds final references to the text-edit result screen's views: an action button, two cards, a
 * loading view, two PhotoViews, a blur view, icons, texts, layouts and an included title binding.
 * It also holds a mutable view model reference. Every view field is assigned once in the
 * constructor. The subclass forwards lifecycle and rebinds to titleLayout and writes mViewModel in
 * x().
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.viewModel.TextualEditsResultViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityTextualEditsResultBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat enhanceTab = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.enhance_tab);
  public final androidx.appcompat.widget.LinearLayoutCompat originTab = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.origin_tab);
  public final androidx.cardview.widget.CardView cdImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cd_image);
  public final androidx.cardview.widget.CardView cdOrigin = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cd_origin);
  public final com.fenvanix.ai.elnerel.photoView.PhotoView enhancePhotoView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.enhance_photo_view);
  public final androidx.appcompat.widget.AppCompatImageView ivCompare = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_compare);
  public final androidx.appcompat.widget.AppCompatImageView ivReScale = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_re_scale);
  public final androidx.appcompat.widget.AppCompatImageView ivReport = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_report);
  public final androidx.appcompat.widget.AppCompatImageView ivShare = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_share);
  public final android.widget.LinearLayout layoutEnhance = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.layout_enhance);
  public final android.widget.LinearLayout layoutOrigin = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.layout_origin);
  public final com.fenvanix.ai.elnerel.photoView.PhotoView originPhotoView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.origin_photo_view);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvPrompt = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_prompt);
  public final CustomButtonView actionButton;
  public final CustomButtonView btnPrompt;

  public final CardView cardA;

  public final CardView cardB;

  public final CustomLoadingView loadingView;

  public final CustomLoadingView customLoading;

  public final View divider;

  /**
   * Binding of the included title layout; the subclass cascades k(), j() and the lifecycle owner
   * into it.
   */
  public final LayoutCustomTitleBinding titleLayout;

  public final AppCompatImageView backIcon;

  public final CustomBoldTextView titleText;

  public final PhotoView photoViewA;

  public final PhotoView photoViewB;

  public final AppCompatImageView iconC;

  public final AppCompatImageView iconD;

  public final CustomBoldTextView textE;

  public final CustomBoldTextView textF;

  public final LimitBlurView blurView;

  public final LimitBlurView generateStateView;

  public final LinearLayout linearA;

  public final LinearLayout linearB;

  public final RelativeLayout main;

  public final CustomTextView textView;

  /**
   * Written by the subclass's x() before it sets its flag, and read in e() to pass on to
   * titleLayout.
   */
  public TextualEditsResultViewModel mViewModel;

  /**
   * Several arguments share a type: two CardViews, two PhotoViews, two LinearLayouts, three
   * CustomBoldTextViews and three AppCompatImageViews. A swapped pair would compile, so callers
   * must keep this order.
   */
  public ActivityTextualEditsResultBinding(DataBindingComponent bindingComponent, View root,
      CustomButtonView actionButton, CardView cardA, CardView cardB,
      CustomLoadingView loadingView, View divider, LayoutCustomTitleBinding titleLayout,
      AppCompatImageView backIcon, CustomBoldTextView titleText, PhotoView photoViewA,
      PhotoView photoViewB, AppCompatImageView iconC, AppCompatImageView iconD,
      CustomBoldTextView textE, CustomBoldTextView textF, LimitBlurView blurView,
      LinearLayout linearA, LinearLayout linearB, RelativeLayout relativeLayout,
      CustomTextView textView) {
    // One local field, slot 0, which the subclass's q() treats as the included title layout.
    super(root, 1, bindingComponent);
    this.actionButton = actionButton;
    this.btnPrompt = this.actionButton;
    this.cardA = cardA;
    this.cardB = cardB;
    this.loadingView = loadingView;
    this.customLoading = this.loadingView;
    this.divider = divider;
    this.titleLayout = titleLayout;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.photoViewA = photoViewA;
    this.photoViewB = photoViewB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.textE = textE;
    this.textF = textF;
    this.blurView = blurView;
    this.generateStateView = this.blurView;
    this.linearA = linearA;
    this.linearB = linearB;
    this.main = relativeLayout;
    this.textView = textView;
  }

  /** The singular events of the last result; the layout binds nothing from them. */
  protected java.util.List<com.fenvanix.ai.elnerel.bean.SingularInfoBean> mSingularEnhanceState;

  public void setSingularEnhanceState(java.util.List<com.fenvanix.ai.elnerel.bean.SingularInfoBean> singularEnhanceState) {
    this.mSingularEnhanceState = singularEnhanceState;
  }

  public java.util.List<com.fenvanix.ai.elnerel.bean.SingularInfoBean> getSingularEnhanceState() {
    return mSingularEnhanceState;
  }
}
