/*
 * Holds typed references to the views of a detail screen, including an included figurine layout
 * kept as its own nested binding, plus the current AiYearbookDetailViewModel. The generated
 * subclass maps the views and passes them in. The view fields are final and set once here, while
 * mViewModel is written later through the subclass's x and read when bindings run.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvanix.ai.elnerel.view.CustomFigurineView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.viewModel.AiYearbookDetailViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityAiYearbookDetailBinding extends ViewDataBinding {
  public final com.fenvanix.ai.elnerel.view.LimitBlurView blurView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.blur_view);
  public final com.fenvanix.ai.elnerel.view.LimitBlurView limitView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.limit_view);
  public final android.widget.RelativeLayout rlHdTip = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_hd_tip);
  public final android.widget.RelativeLayout rlTipsView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_tips_view);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvCurrentPos = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_current_pos);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView flIndex = tvCurrentPos;
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvHdVideo = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_hd_video);
  public final com.fenvanix.libMvvm.view.CustomTextView tvTips = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_tips);
  public final android.view.View viewEmpty = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.view_empty);
  public final CustomLoadingView loadingView;
  public final CustomLoadingView customLoading;

  public final CardView cvBlur;

  public final CustomFigurineView figurineView;

  public final CustomFigurineView frameLayout1;

  public final LimitBlurView limitBlurView;

  /**
   * This is a child binding rather than a view, so the subclass forwards invalidation, pending
   * checks and the lifecycle owner to it.
   */
  public final ItemFigurineLayout1Binding itemFigurineLayout;
  public final ItemFigurineLayout1Binding include;

  public final RelativeLayout main;

  public final LinearLayoutCompat bottomLayout;

  public final View topDivider;

  public final AppCompatTextView titleText;

  public final CustomBoldTextView nameText;

  public final CustomTextView subtitleText;

  public final View bottomDivider;

  public final ViewPager2 viewPager;

  public final ViewPager2 epvView;

  /**
   * Stays null until x is called with a model; executeBindings passes whatever is here, null
   * included, to the title layout.
   */
  public AiYearbookDetailViewModel mViewModel;

  public ActivityAiYearbookDetailBinding(DataBindingComponent _bindingComponent, View _root,
      CustomLoadingView loadingView, CardView cardView,
      CustomFigurineView figurineView, LimitBlurView limitBlurView,
      ItemFigurineLayout1Binding itemFigurineLayout, RelativeLayout contentLayout,
      LinearLayoutCompat bottomLayout, View topDivider, AppCompatTextView titleText,
      CustomBoldTextView nameText, CustomTextView subtitleText, View bottomDivider,
      ViewPager2 viewPager) {
    // The 1 passed with the root matches the single local field id that the subclass's q responds
    // to.
    super(_root, 1, _bindingComponent);
    this.loadingView = loadingView;
    this.customLoading = this.loadingView;
    this.cvBlur = cardView;
    this.figurineView = figurineView;
    this.frameLayout1 = this.figurineView;
    this.limitBlurView = limitBlurView;
    this.itemFigurineLayout = itemFigurineLayout;
    this.include = this.itemFigurineLayout;
    this.main = contentLayout;
    this.bottomLayout = bottomLayout;
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.bottomDivider = bottomDivider;
    this.viewPager = viewPager;
    this.epvView = this.viewPager;
  }
}
