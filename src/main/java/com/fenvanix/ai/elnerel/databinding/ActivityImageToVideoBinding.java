/*
 * Holds final references to the views of the image-to-video screen and a replaceable
 * ImageToVideoViewModel, but does no work itself. ActivityImageToVideoBindingImpl picks each view
 * out of its slot array and passes it to the constructor. It then stores the model through x() and
 * forwards it to the included title binding in e(). The view fields are fixed once the constructor
 * returns, while imageToVideoViewModel can change at any time.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.SparkButtonView;
import com.fenvanix.ai.elnerel.viewModel.ImageToVideoViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * Abstract, so it can only be created through a subclass that knows the slot layout, such as
 * ActivityImageToVideoBindingImpl.
 */
public abstract class ActivityImageToVideoBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout main = (android.widget.RelativeLayout) getRoot();
  public final androidx.appcompat.widget.AppCompatImageView ivAdd1 = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_add_1);
  public final androidx.appcompat.widget.AppCompatImageView ivAdd2 = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_add_2);
  public final androidx.appcompat.widget.AppCompatImageView ivAttention = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_attention);
  public final androidx.appcompat.widget.AppCompatImageView ivBridgeLeft = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_bridge_left);
  public final androidx.appcompat.widget.AppCompatImageView ivBridgeRight = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_bridge_right);
  public final androidx.appcompat.widget.AppCompatImageView ivLeft = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_left);
  public final androidx.appcompat.widget.AppCompatImageView ivRetryFather = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_retry_father);
  public final androidx.appcompat.widget.AppCompatImageView ivRetryMother = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_retry_mother);
  public final androidx.appcompat.widget.AppCompatImageView ivRetrySingle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_retry_single);
  public final androidx.appcompat.widget.AppCompatImageView ivRight = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_right);
  public final androidx.appcompat.widget.AppCompatImageView ivSingle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_single);
  public final androidx.appcompat.widget.AppCompatImageView ivTopImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_top_image);
  public final androidx.appcompat.widget.LinearLayoutCompat llMultiply = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_multiply);
  public final androidx.appcompat.widget.LinearLayoutCompat llSingle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_single);
  public final androidx.appcompat.widget.LinearLayoutCompat llSwitch = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.exchangeImages);
  public final androidx.appcompat.widget.LinearLayoutCompat llTab = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_tab);
  public final android.widget.RelativeLayout rlSingleAdd = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_single_add);
  public final android.widget.RelativeLayout rlSwitch = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_switch);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvSingleTips = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_single_tips);
  public final com.fenvanix.libMvvm.view.CustomTextView tvTips = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_tips);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTips1 = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_tips_1);
  public final com.fenvanix.libMvvm.view.CustomTextView tvVideoBalanceHint = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_video_balance_hint);

    /**
     * Comes from slot 37, the last of the Impl's 38 slots.
     */
    public final CustomLoadingView loadingView;
    public final CustomLoadingView cbLoading;

    public final SparkButtonView sparkButton;

    /**
     * The twelve icon fields come from scattered slots, for example leftIcon 14, rightIcon 19 and
     * shareIcon 36, so their declaration order says nothing about where they sit in the slot
     * array.
     */
    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatImageView shareIcon;

    public final AppCompatImageView deleteIcon;

    public final AppCompatImageView downloadIcon;

    public final AppCompatImageView playIcon;

    public final AppCompatImageView closeIcon;

    public final AppCompatImageView refreshIcon;

    public final AppCompatImageView moreIcon;

    public final AppCompatImageView previewIcon;

    public final AppCompatImageView helpIcon;

    public final AppCompatImageView editIcon;

    /**
     * The layout fields come from slots 7, 24, 11, 3, 1, 27 and 8, in declaration order.
     * contentLayout is slot 1, the slot named first in the Impl's include entry.
     */
    public final LinearLayoutCompat optionsLayout;

    public final LinearLayoutCompat progressLayout;

    public final RelativeLayout headerLayout;

    public final LinearLayoutCompat bottomLayout;

    public final LinearLayoutCompat contentLayout;

    public final RelativeLayout sceneLayout;

    /**
     * Read from slot 8, not slot 0. Slot 0 is a separate RelativeLayout that the Impl only tags
     * with null and keeps in no field.
     */
    public final RelativeLayout rootLayout;

    /**
     * The text fields mix CustomBoldTextView and CustomTextView. Each parameter type must match
     * the real view in its slot, or the Impl's cast throws ClassCastException.
     */
    public final CustomBoldTextView titleText;

    public final CustomBoldTextView subtitleText;

    public final CustomBoldTextView priceText;

    public final CustomTextView descriptionText;

    public final CustomTextView hintText;

    public final CustomTextView statusText;

    public final CustomBoldTextView durationText;

    public final CustomTextView countText;

    public final CustomBoldTextView footerText;

    /**
     * Not final: the Impl's x() overwrites it and e() reads it to pass to the title binding. It is
     * null until x() runs.
     */
    public ImageToVideoViewModel imageToVideoViewModel;

    /**
     * Calls super with the root view and component, then assigns each parameter to the field of
     * the same name. Values are stored as passed, null included.
     */
    public ActivityImageToVideoBinding(
            DataBindingComponent dataBindingComponent,
            View view,
            CustomLoadingView loadingView,
            SparkButtonView sparkButton,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            AppCompatImageView shareIcon,
            AppCompatImageView deleteIcon,
            AppCompatImageView downloadIcon,
            AppCompatImageView playIcon,
            AppCompatImageView closeIcon,
            AppCompatImageView refreshIcon,
            AppCompatImageView moreIcon,
            AppCompatImageView previewIcon,
            AppCompatImageView helpIcon,
            AppCompatImageView editIcon,
            LinearLayoutCompat optionsLayout,
            LinearLayoutCompat progressLayout,
            RelativeLayout headerLayout,
            LinearLayoutCompat bottomLayout,
            LinearLayoutCompat contentLayout,
            RelativeLayout sceneLayout,
            RelativeLayout rootLayout,
            CustomBoldTextView titleText,
            CustomBoldTextView subtitleText,
            CustomBoldTextView priceText,
            CustomTextView descriptionText,
            CustomTextView hintText,
            CustomTextView statusText,
            CustomBoldTextView durationText,
            CustomTextView countText,
            CustomBoldTextView footerText) {
        super(view, 0, dataBindingComponent);
        this.loadingView = loadingView;
        this.cbLoading = this.loadingView;
        this.sparkButton = sparkButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.shareIcon = shareIcon;
        this.deleteIcon = deleteIcon;
        this.downloadIcon = downloadIcon;
        this.playIcon = playIcon;
        this.closeIcon = closeIcon;
        this.refreshIcon = refreshIcon;
        this.moreIcon = moreIcon;
        this.previewIcon = previewIcon;
        this.helpIcon = helpIcon;
        this.editIcon = editIcon;
        this.optionsLayout = optionsLayout;
        this.progressLayout = progressLayout;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.sceneLayout = sceneLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.durationText = durationText;
        this.countText = countText;
        this.footerText = footerText;
    }
}
