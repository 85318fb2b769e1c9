/*
 * Declares the fields of the group select binding: twenty views, two included-layout bindings and
 * a mutable view model slot. The implementing class scans the layout once and passes each result
 * positionally into the constructor, which copies it into a final field. The view model is written
 * later by the subclass's x, never by this constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvanix.ai.elnerel.view.BoldGradientTextView;
import com.fenvanix.ai.elnerel.view.CenterImageWordView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.viewModel.AiGroupSelectViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * Abstract data binding class for activity_ai_group_select.xml
 */
public abstract class ActivityAiGroupSelectBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout bottom = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.bottom);
  public final com.fenvanix.ai.elnerel.view.CustomLoadingView cbLoading = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cb_loading);
  public final android.widget.RelativeLayout rlDemo = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_demo);
  public final android.widget.RelativeLayout rlGender = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_gender);
  public final com.fenvanix.ai.elnerel.view.CoinsButtonView tvCoinsConfirm = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_coins_confirm);
  public final com.fenvanix.ai.elnerel.view.CustomBtnView tvRetry = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_retry);
  public final com.fenvanix.libMvvm.view.CustomTextView tvTips = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_tips);
  public final android.view.View vBottomContent = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.v_bottom_content);
  public final android.view.View vBottomLoading = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.v_bottom_loading);
  public final android.view.View vBottomState = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.v_bottom_state);

    // Binding variable for the view model associated with this activity
    public AiGroupSelectViewModel viewModel;

    /**
     * Filled from bindings[8] of the subclass's scan; every field below also comes from a fixed
     * slot of that array.
     */
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Comes from bindings[24]; secondLoadingView is a separate view, taken from bindings[21].
     */
    public final CustomLoadingView loadingView;

    /**
     * Comes from bindings[13], while shareImageView comes from bindings[17].
     */
    public final AppCompatImageView ivBottomConfirm;

    public final AppCompatImageView shareImageView;

    // Bindings of the included result image and custom title layouts
    public final LayoutResultImageBinding resultImageLayout;
    /**
     * The include bindings come from slots placed by setIncludes, not from sViewsWithIds:
     * bindings[3] holds the title, under the root, and bindings[2] holds the result image, under
     * slot 1.
     */
    public final LayoutCustomTitleBinding customTitleLayout;

    // Root layout for this activity
    public final ConstraintLayout main;

    public final RecyclerView recyclerView;

    public final LinearLayoutCompat linearLayout;

    public final RelativeLayout firstRelativeLayout;

    public final RelativeLayout secondRelativeLayout;

    public final RelativeLayout thirdRelativeLayout;

    public final TabLayout tabLayout;

    public final BoldGradientTextView gradientTitleText;

    public final CenterImageWordView centerImageWordView;

    public final CustomBoldTextView boldTitleText;

    public final CustomTextView textView;

    public final LinearLayoutCompat secondLinearLayout;

    public final CustomLoadingView secondLoadingView;

    public final ConstraintLayout secondConstraintLayout;

    public final LimitBlurView blurView;

    /**
     * viewPager is the last parameter but comes from bindings[19], so slots are not passed in
     * index order.
     */
    public final ViewPager2 viewPager;

    /**
     * Parameters are positional, and the subclass casts each bindings entry to the type at its
     * position. Reordering them, for example moving blurView to match the field order, would put
     * views in the wrong fields or throw ClassCastException.
     */
    public ActivityAiGroupSelectBinding(
            androidx.databinding.DataBindingComponent dataBindingComponent,
            View itemView,
            CoordinatorLayout coordinatorLayout,
            CustomLoadingView loadingView,
            AppCompatImageView backImageView,
            AppCompatImageView shareImageView,
            LimitBlurView blurView,
            LayoutResultImageBinding resultImageLayout,
            LayoutCustomTitleBinding customTitleLayout,
            ConstraintLayout rootLayout,
            RecyclerView recyclerView,
            LinearLayoutCompat linearLayout,
            RelativeLayout firstRelativeLayout,
            RelativeLayout secondRelativeLayout,
            RelativeLayout thirdRelativeLayout,
            TabLayout tabLayout,
            BoldGradientTextView gradientTitleText,
            CenterImageWordView centerImageWordView,
            CustomBoldTextView boldTitleText,
            CustomTextView textView,
            LinearLayoutCompat secondLinearLayout,
            CustomLoadingView secondLoadingView,
            ConstraintLayout secondConstraintLayout,
            ViewPager2 viewPager
    ) {
        // The 2 matches the two local field ids that the subclass's q accepts: 0 for
        // resultImageLayout and 1 for customTitleLayout.
        super(itemView, 2, dataBindingComponent);
        this.coordinatorLayout = coordinatorLayout;
        this.loadingView = loadingView;
        this.ivBottomConfirm = backImageView;
        this.shareImageView = shareImageView;
        this.blurView = blurView;
        // The included bindings are stored like views. The subclass later sets their k field and
        // forwards invalidateAll, setLifecycleOwner and hasPendingBindings to them.
        this.resultImageLayout = resultImageLayout;
        this.customTitleLayout = customTitleLayout;
        this.main = rootLayout;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.tabLayout = tabLayout;
        this.gradientTitleText = gradientTitleText;
        this.centerImageWordView = centerImageWordView;
        this.boldTitleText = boldTitleText;
        this.textView = textView;
        this.secondLinearLayout = secondLinearLayout;
        this.secondLoadingView = secondLoadingView;
        this.secondConstraintLayout = secondConstraintLayout;
        this.viewPager = viewPager;
    }
}
