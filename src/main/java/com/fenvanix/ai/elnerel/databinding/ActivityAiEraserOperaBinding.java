/*
 * Abstract binding base holding nineteen typed view references for one layout: two loading views,
 * a circle view, two mask views, image buttons, layouts, a seek bar and two bold texts. A subclass
 * passes the views by position, and the constructor stores each one in its final field exactly
 * once, so the parameter order is the whole contract.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomCircleView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.CustomMaskView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ActivityAiEraserOperaBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivDownload = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_download);
  public final androidx.appcompat.widget.AppCompatImageView ivLastImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_last_image);
  public final android.widget.RelativeLayout rlImageError = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_image_error);

    public final AppCompatImageView backButton;

    /**
     * Receives the second CustomMaskView parameter, while maskView takes the first, so swapping
     * those two arguments silently swaps the fields.
     */
    public final CustomMaskView brushMaskView;

    public final AppCompatSeekBar brushSizeSeekBar;

    public final LinearLayoutCompat bottomPanel;

    public final AppCompatImageView compareButton;

    public final CustomCircleView circleView;

    public final CustomCircleView ccv;

    public final AppCompatImageView eraseButton;

    public final RelativeLayout main;

    /**
     * Set from the second CustomLoadingView parameter, while loadingView takes the first; both
     * have the same type, so the compiler cannot catch a swap.
     */
    public final CustomLoadingView loadingOverlay;

    public final CustomLoadingView loadingView;
    public final CustomLoadingView cbLoading;
    public final CustomLoadingView cbDownloading;

    public final CustomMaskView maskView;

    public final AppCompatImageView redoButton;

    public final AppCompatImageView resetButton;

    public final AppCompatImageView shareButton;
    public final AppCompatImageView ivShare;
    public final AppCompatImageView ivSwitch;
    public final AppCompatImageView ivUndo;
    public final AppCompatImageView ivRedo;

    public final CustomBoldTextView subtitleText;

    /**
     * Takes the first CustomBoldTextView parameter, while subtitleText takes the second, so
     * position alone decides which text is which.
     */
    public final CustomBoldTextView titleText;

    public final LinearLayoutCompat toolbarLayout;

    public final AppCompatImageView undoButton;

    public final AppCompatImageView zoomButton;

    /**
     * Parameter order differs from field declaration order. It runs: the loading views first, then
     * the circle view, the image views and masks interleaved, the two linear layouts around the
     * relative layout, the seek bar and finally the texts. Several parameters share a type, so a
     * misordered call still compiles and only misbehaves at run time.
     */
    public ActivityAiEraserOperaBinding(DataBindingComponent dataBindingComponent, View view, CustomLoadingView customLoadingView, CustomLoadingView customLoadingView2, CustomCircleView customCircleView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, CustomMaskView customMaskView, AppCompatImageView appCompatImageView5, CustomMaskView customMaskView2, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, LinearLayoutCompat linearLayoutCompat, RelativeLayout relativeLayout, LinearLayoutCompat linearLayoutCompat2, AppCompatSeekBar appCompatSeekBar, CustomBoldTextView customBoldTextView, CustomBoldTextView customBoldTextView2) {
        super(view, 0, dataBindingComponent);
        this.loadingView = customLoadingView;
        this.loadingOverlay = customLoadingView2;
        // Generated bindings take their views in the order of their names: cbDownloading, then cbLoading.
        this.cbDownloading = this.loadingView;
        this.cbLoading = this.loadingOverlay;
        this.circleView = customCircleView;
        this.ccv = this.circleView;
        this.undoButton = appCompatImageView;
        this.redoButton = appCompatImageView2;
        this.backButton = appCompatImageView3;
        this.shareButton = appCompatImageView4;
        this.maskView = customMaskView;
        this.eraseButton = appCompatImageView5;
        this.brushMaskView = customMaskView2;
        this.compareButton = appCompatImageView6;
        this.ivShare = this.shareButton;
        this.ivSwitch = this.compareButton;
        this.ivUndo = this.undoButton;
        this.ivRedo = this.redoButton;
        this.zoomButton = appCompatImageView7;
        this.resetButton = appCompatImageView8;
        this.toolbarLayout = linearLayoutCompat;
        this.main = relativeLayout;
        this.bottomPanel = linearLayoutCompat2;
        this.brushSizeSeekBar = appCompatSeekBar;
        this.titleText = customBoldTextView;
        this.subtitleText = customBoldTextView2;
    }
}
