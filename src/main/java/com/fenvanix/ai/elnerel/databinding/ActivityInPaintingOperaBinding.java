/*
 * Holds final references to the in-painting editing screen's views and a replaceable
 * InPaintOperaViewModel. The views cover a confirm button, a loading view, a circle view, four
 * tool icons, two CustomMaskView instances, a close icon and several layouts. They also include
 * two Lottie animation views, a seek bar and three text views. Each view field is set once in the
 * constructor, and viewModel has no assignment in this class.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomCircleView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.CustomMaskView;
import com.fenvanix.ai.elnerel.viewModel.InPaintOperaViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityInPaintingOperaBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout main = (android.widget.RelativeLayout) getRoot();
  public final androidx.appcompat.widget.AppCompatImageView ivReScale = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_re_scale);
  public final androidx.appcompat.widget.LinearLayoutCompat llTipView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_tip_view);
  public final androidx.appcompat.widget.AppCompatTextView ltvEraser = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ltv_eraser);
  public final androidx.appcompat.widget.AppCompatTextView ltvScale = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ltv_scale);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvInspire = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_inspire);

    public final CustomButtonView confirmButton;

    public final CustomLoadingView cbLoading;

    public final CustomCircleView circleView;

    public final CustomCircleView ccv;

    public final AppCompatImageView undoIcon;

    public final AppCompatImageView redoIcon;

    public final AppCompatImageView eraseIcon;

    public final AppCompatImageView brushIcon;

    /**
     * There are two separate CustomMaskView fields. The constructor takes maskView before
     * secondMaskView, so swapping the arguments swaps which instance each name refers to.
     */
    public final CustomMaskView maskView;

    public final CustomMaskView secondMaskView;

    public final AppCompatImageView closeIcon;

    public final RelativeLayout toolbarLayout;

    public final LinearLayoutCompat sizeLayout;

    /**
     * Both are LottieAnimationView instances, so as with the mask views, only argument order tells
     * them apart.
     */
    public final LottieAnimationView lottieAnimation;

    public final LottieAnimationView lottieAnimationAlt;

    public final LinearLayoutCompat colorLayout;

    /**
     * An AppCompatSeekBar; nothing in this class sets its range or listener.
     */
    public final AppCompatSeekBar brushSeekBar;

    public final CustomBoldTextView titleText;

    public final CustomTextView hintText;

    public final CustomBoldTextView footerText;

    /**
     * Not final and never assigned here, so it stays null until code elsewhere sets it.
     */
    public InPaintOperaViewModel viewModel;

    /**
     * Calls super with the root view and component, then assigns the nineteen view parameters to
     * their fields in declaration order. Each value is stored as passed, null included.
     */
    public ActivityInPaintingOperaBinding(
            DataBindingComponent dataBindingComponent,
            View view,
            CustomButtonView confirmButton,
            CustomLoadingView loadingView,
            CustomCircleView circleView,
            AppCompatImageView undoIcon,
            AppCompatImageView redoIcon,
            AppCompatImageView eraseIcon,
            AppCompatImageView brushIcon,
            CustomMaskView maskView,
            CustomMaskView secondMaskView,
            AppCompatImageView closeIcon,
            RelativeLayout toolbarLayout,
            LinearLayoutCompat sizeLayout,
            LottieAnimationView lottieAnimation,
            LottieAnimationView lottieAnimationAlt,
            LinearLayoutCompat colorLayout,
            AppCompatSeekBar brushSeekBar,
            CustomBoldTextView titleText,
            CustomTextView hintText,
            CustomBoldTextView footerText) {
        super(view, 0, dataBindingComponent);
        this.confirmButton = confirmButton;
        this.cbLoading = loadingView;
        this.circleView = circleView;
        this.ccv = this.circleView;
        this.undoIcon = undoIcon;
        this.redoIcon = redoIcon;
        this.eraseIcon = eraseIcon;
        this.brushIcon = brushIcon;
        this.maskView = maskView;
        this.secondMaskView = secondMaskView;
        this.closeIcon = closeIcon;
        this.toolbarLayout = toolbarLayout;
        this.sizeLayout = sizeLayout;
        this.lottieAnimation = lottieAnimation;
        this.lottieAnimationAlt = lottieAnimationAlt;
        this.colorLayout = colorLayout;
        this.brushSeekBar = brushSeekBar;
        this.titleText = titleText;
        this.hintText = hintText;
        this.footerText = footerText;
    }
}
