/*
 * Holds final references to the in-painting detail screen's views: a loading view, an action
 * button, an image-loading view, a PhotoView, a blur view, two icons, a root layout and a title
 * text. It declares no view-model field. ActivityInPaintingDetailBindingImpl passes the views
 * straight through its constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.ImageLoadingView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ActivityInPaintingDetailBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivReScale = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_re_scale);
  public final androidx.appcompat.widget.LinearLayoutCompat llCompare = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_compare);
  public final android.widget.LinearLayout selectAiLayout = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.select_ai_layout);
  public final androidx.appcompat.widget.AppCompatImageView ivOrigin = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_origin);

    public final CustomLoadingView loadingView;

    public final CustomLoadingView cbLoading;

    public final CustomButtonView actionButton;

    public final ImageLoadingView imageLoadingView;

    public final ImageLoadingView ivEnhance;

    public final PhotoView photoView;

    public final AppCompatImageView backIcon;

    public final LimitBlurView blurView;

    public final AppCompatImageView shareIcon;

    /**
     * Only a constructor parameter; nothing here ties it to the view passed as view.
     */
    public final RelativeLayout main;

    public final CustomBoldTextView titleText;

    /**
     * Calls super, then stores each parameter in the field of the same name. Nothing is checked,
     * so a null view stays null in its field.
     */
    public ActivityInPaintingDetailBinding(
            DataBindingComponent dataBindingComponent,
            View view,
            CustomLoadingView loadingView,
            CustomButtonView actionButton,
            ImageLoadingView imageLoadingView,
            PhotoView photoView,
            AppCompatImageView backIcon,
            LimitBlurView blurView,
            AppCompatImageView shareIcon,
            RelativeLayout rootLayout,
            CustomBoldTextView titleText) {
        super(view, 0, dataBindingComponent);
        this.loadingView = loadingView;
        this.cbLoading = this.loadingView;
        this.actionButton = actionButton;
        this.imageLoadingView = imageLoadingView;
        this.ivEnhance = this.imageLoadingView;
        this.photoView = photoView;
        this.backIcon = backIcon;
        this.blurView = blurView;
        this.shareIcon = shareIcon;
        this.main = rootLayout;
        this.titleText = titleText;
    }

  public final com.fenvanix.ai.elnerel.view.SelectAiComposeView selectAiCompose = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.select_ai_compose);
}
