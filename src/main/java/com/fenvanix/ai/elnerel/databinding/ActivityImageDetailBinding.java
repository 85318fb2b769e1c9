/*
 * Base binding for an image detail screen that exposes thirty-seven final view references, so
 * callers reach each view without a lookup. The set includes two PhotoView instances, three
 * RecyclerViews, several FrameLayout containers, an ImageDetailVideo, a LimitBlurView and many
 * layout and text views. The constructor first passes the root view and component to
 * ViewDataBinding and then assigns every reference once, in parameter order. The fields are final,
 * so a view cannot be replaced later; a different view needs a new binding instance.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CustomBtnView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.view.video.ImageDetailVideo;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityImageDetailBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView btnChange = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.btn_change);
  public final androidx.appcompat.widget.AppCompatImageView ivSwitch = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_switch);
  public final androidx.recyclerview.widget.RecyclerView recyclerView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.recycler_view);
  public final android.view.View vLine = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.v_line);
  public final androidx.appcompat.widget.AppCompatImageView ivAlbum = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_album);
  public final com.fenvanix.ai.elnerel.photoView.PhotoView ivEnhance = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_enhance);
  public final com.fenvanix.ai.elnerel.photoView.PhotoView ivEnhanceImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_enhance_image);
  public final com.fenvanix.ai.elnerel.photoView.PhotoView ivOrigin = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_origin);
  public final androidx.appcompat.widget.AppCompatImageView ivOriginOut = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_origin_out);
  public final androidx.appcompat.widget.AppCompatImageView ivReport = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_report);
  public final androidx.appcompat.widget.LinearLayoutCompat llCompareTips = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_compare_tips);
  public final androidx.appcompat.widget.AppCompatImageView llError = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_error);
  public final androidx.appcompat.widget.LinearLayoutCompat llIconSequence = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_icon_sequence);
  public final androidx.appcompat.widget.LinearLayoutCompat llLoading = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_loading);
  public final androidx.appcompat.widget.LinearLayoutCompat llMenuView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_menu_view);
  public final androidx.recyclerview.widget.RecyclerView recyclerCategory = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.recycler_category);
  public final androidx.recyclerview.widget.RecyclerView recyclerFeature = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.recycler_feature);
  public final androidx.recyclerview.widget.RecyclerView recyclerMenu = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.recycler_menu);
  public final androidx.appcompat.widget.LinearLayoutCompat rlBottom = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_bottom);
  public final android.widget.RelativeLayout rlHd = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_hd);
  public final android.widget.RelativeLayout rlImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_image);
  public final android.widget.RelativeLayout rlImageType = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_image_type);
  public final android.widget.FrameLayout rlLine = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_line);
  public final android.widget.RelativeLayout rlSpecialBottom = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_special_bottom);
  public final android.widget.RelativeLayout rlTouchLine = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_touch_line);
  public final android.widget.RelativeLayout rlVideoType = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_video_type);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvAfter = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_after);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvBefore = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_before);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvDownload = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_download);
  public final androidx.appcompat.widget.AppCompatTextView tvFeed = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_feed);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvHdVideo = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_hd_video);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTitle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_title);
  public final android.view.View vLoading = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.v_loading);
  public final android.view.View viewTouch = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.view_touch);
  public final android.view.View viewTransition = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.view_transition);
    public final CustomBtnView actionButton;
    public final CustomLoadingView loadingView;
    public final CustomLoadingView customLoading;
    public final FrameLayout frameContainer;
    public final AppCompatImageView backImage;
    public final AppCompatImageView shareImage;
    /**
     * photoView and previewPhotoView are two separate PhotoView references, and only their
     * position in the constructor tells them apart.
     */
    public final PhotoView photoView;
    public final PhotoView previewPhotoView;
    public final AppCompatImageView deleteImage;
    public final AppCompatImageView editImage;
    public final AppCompatImageView saveImage;
    public final LimitBlurView blurView;
    public final LimitBlurView limitBlurView;
    public final RelativeLayout bottomLayout;
    public final LinearLayoutCompat toolbarLayout;
    public final LinearLayoutCompat optionsLayout;
    public final LinearLayoutCompat actionsLayout;
    public final RelativeLayout main;
    /**
     * The three RecyclerView fields share a type, so their order in the constructor is the only
     * thing that ties each one to its view.
     */
    public final RecyclerView toolRecycler;
    public final RecyclerView styleRecycler;
    public final RecyclerView thumbRecycler;
    public final RelativeLayout rootLayout;
    public final RelativeLayout progressLayout;
    public final RelativeLayout emptyLayout;
    public final FrameLayout videoContainer;
    public final RelativeLayout tipLayout;
    public final FrameLayout adContainer;
    public final LinearLayoutCompat headerLayout;
    public final RelativeLayout titleLayout;
    public final CustomTextView titleText;
    public final CustomTextView descText;
    /**
     * closeImage and favoriteImage join backImage, shareImage, deleteImage, editImage and
     * saveImage as AppCompatImageView fields, seven in all, each told apart only by constructor
     * position.
     */
    public final AppCompatImageView closeImage;
    public final AppCompatImageView favoriteImage;
    public final CustomBoldTextView nameText;
    public final CustomBoldTextView priceText;
    /**
     * divider, dividerBottom and overlayView are typed only as View, so any View subclass can be
     * passed for them.
     */
    public final View divider;
    public final View dividerBottom;
    public final ImageDetailVideo videoView;
    public final View overlayView;

    /**
     * With thirty-seven positional parameters, adding or removing a view means changing this list,
     * the assignments below and the call in the Impl subclass together; reordering arguments of
     * the same type still compiles but binds the wrong views.
     */
    public ActivityImageDetailBinding(DataBindingComponent bindingComponent, View root
        , CustomBtnView actionButton
        , CustomLoadingView loadingView
        , FrameLayout frameContainer
        , AppCompatImageView backImage
        , AppCompatImageView shareImage
        , PhotoView photoView
        , PhotoView previewPhotoView
        , AppCompatImageView deleteImage
        , AppCompatImageView editImage
        , AppCompatImageView saveImage
        , LimitBlurView blurView
        , RelativeLayout bottomLayout
        , LinearLayoutCompat toolbarLayout
        , LinearLayoutCompat optionsLayout
        , LinearLayoutCompat actionsLayout
        , RelativeLayout topLayout
        , RecyclerView toolRecycler
        , RecyclerView styleRecycler
        , RecyclerView thumbRecycler
        , RelativeLayout rootLayout
        , RelativeLayout progressLayout
        , RelativeLayout emptyLayout
        , FrameLayout videoContainer
        , RelativeLayout tipLayout
        , FrameLayout adContainer
        , LinearLayoutCompat headerLayout
        , RelativeLayout titleLayout
        , CustomTextView titleText
        , CustomTextView descText
        , AppCompatImageView closeImage
        , AppCompatImageView favoriteImage
        , CustomBoldTextView nameText
        , CustomBoldTextView priceText
        , View divider
        , View dividerBottom
        , ImageDetailVideo detailVideo
        , View overlayView
    ) {
        // Runs before any assignment below, so every view field is still null if something reads
        // it while the base constructor is executing.
        super(root, 0, bindingComponent);
        // Each argument is stored as given; a null argument leaves its field null for good, since
        // a final field cannot be reassigned.
        this.actionButton = actionButton;
        this.loadingView = loadingView;
        this.customLoading = this.loadingView;
        this.frameContainer = frameContainer;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.photoView = photoView;
        this.previewPhotoView = previewPhotoView;
        this.deleteImage = deleteImage;
        this.editImage = editImage;
        this.saveImage = saveImage;
        this.blurView = blurView;
        this.limitBlurView = this.blurView;
        this.bottomLayout = bottomLayout;
        this.toolbarLayout = toolbarLayout;
        this.optionsLayout = optionsLayout;
        this.actionsLayout = actionsLayout;
        this.main = topLayout;
        this.toolRecycler = toolRecycler;
        this.styleRecycler = styleRecycler;
        this.thumbRecycler = thumbRecycler;
        this.rootLayout = rootLayout;
        this.progressLayout = progressLayout;
        this.emptyLayout = emptyLayout;
        this.videoContainer = videoContainer;
        this.tipLayout = tipLayout;
        this.adContainer = adContainer;
        this.headerLayout = headerLayout;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.descText = descText;
        this.closeImage = closeImage;
        this.favoriteImage = favoriteImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.videoView = detailVideo;
        this.overlayView = overlayView;
    }
}
