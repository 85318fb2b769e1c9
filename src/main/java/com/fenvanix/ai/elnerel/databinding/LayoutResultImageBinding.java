/*
 * Holds typed references to the views of the result-image layout so callers can reach them without
 * looking them up by id. A subclass passes each view into the constructor, which stores it in a
 * final field. Nothing here reads or updates the views afterwards. The class declares no bindable
 * variables, and its subclass reports no observed fields, so the binding only carries references.
 * The square-result binding also embeds it as a child and forwards k, j and its LifecycleOwner to
 * it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomBtnView;
import com.fenvanix.ai.elnerel.view.CustomMaskView;
import com.fenvanix.ai.elnerel.view.ImageLoadingView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class LayoutResultImageBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView subtitleText = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.subtitle_text);
  public final androidx.appcompat.widget.AppCompatTextView titleText = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.title_text);
  public final androidx.appcompat.widget.AppCompatTextView tipText = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tip_text);
  public final androidx.appcompat.widget.AppCompatTextView timeText = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.time_text);
  public final androidx.appcompat.widget.AppCompatTextView nameText = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.name_text);
  public final androidx.appcompat.widget.AppCompatImageView ivScan = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_scan);
  public final com.fenvanix.ai.elnerel.view.ImageLoadingView photoContainer = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.photo_container);
  public final android.widget.FrameLayout resultContainer = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.result_container);
  public final android.view.View resultGroup = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.result_group);
  public final androidx.appcompat.widget.LinearLayoutCompat llRightBar = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_right_bar);
  public final androidx.appcompat.widget.AppCompatTextView btnCancel = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.btn_cancel);
  public final androidx.appcompat.widget.AppCompatTextView btnNewEnhance = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.btn_new_enhance);
  public final androidx.appcompat.widget.AppCompatTextView btnSetAvatar = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.btn_set_avatar);
  public final androidx.appcompat.widget.AppCompatTextView changeResultButton = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.change_result_button);
  public final androidx.cardview.widget.CardView clContent = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cl_content);
  public final android.view.View compareView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.compare_view);
  public final androidx.appcompat.widget.AppCompatTextView defaultButton = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.default_button);
  public final com.fenvanix.libMvvm.view.CustomTextView descriptionText = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.description_text);
  public final androidx.appcompat.widget.AppCompatTextView enhanceBackButton = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.enhance_back_button);
  public final androidx.appcompat.widget.LinearLayoutCompat llCompare = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_compare);
  public final androidx.appcompat.widget.LinearLayoutCompat llFiguraParent = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_figura_parent);
  public final androidx.appcompat.widget.LinearLayoutCompat llHd = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_hd);
  public final androidx.appcompat.widget.LinearLayoutCompat llShare = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_share);
  public final androidx.appcompat.widget.LinearLayoutCompat loadingLayout = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.loading_layout);
  public final androidx.appcompat.widget.AppCompatTextView reEnhanceButton = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.re_enhance_button);
  public final com.fenvanix.libMvvm.view.CustomTextView tvTips = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_tips);
  public final androidx.appcompat.widget.AppCompatTextView viewEnhanceButton = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.view_enhance_button);
  public final android.view.View viewOrigin = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.view_origin);
  public final android.view.View viewPlaceholder = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.view_placeholder);
  public final android.view.View viewSlider = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.view_slider);
  public final android.view.View viewTouch = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.view_touch);
  public final com.fenvanix.ai.elnerel.view.CustomMaskView brushView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.brush_view);
  public final androidx.appcompat.widget.AppCompatImageView closeButton = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.close_button);
  public final android.view.View loadingAnimation = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.loading_animation);
  public final com.fenvanix.ai.elnerel.view.ImageLoadingView zoomView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.zoom_view);
  public final com.fenvanix.ai.elnerel.view.ImageLoadingView ivOrigin = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_origin);
  public final com.fenvanix.ai.elnerel.view.ImageLoadingView imageLoading = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.image_loading);
  public final androidx.appcompat.widget.AppCompatImageView ivCompare = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_compare);
  public final androidx.appcompat.widget.AppCompatTextView tipsView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tips_view);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvHd = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_hd);
    /**
     * Every field is final and is assigned once, in the constructor, in parameter order. No setter
     * exists, so a field that was given null stays null for the life of the binding.
     */
    public final ImageLoadingView firstLoadingView;
    public final AppCompatImageView firstImageView;
    public final AppCompatImageView secondImageView;
    public final AppCompatImageView thirdImageView;
    public final CustomBoldTextView firstBoldText;
    public final ImageLoadingView secondLoadingView;
    public final CustomMaskView firstMaskView;
    public final CustomMaskView secondMaskView;
    public final CustomBoldTextView secondBoldText;
    public final CustomBoldTextView thirdBoldText;
    public final RelativeLayout relativeLayout;
    public final LinearLayoutCompat firstLinearLayout;
    public final ConstraintLayout toolLayout;
    public final LinearLayoutCompat secondLinearLayout;
    public final LinearLayoutCompat thirdLinearLayout;
    public final CustomBoldTextView fourthBoldText;
    public final CustomBoldTextView fifthBoldText;
    public final CustomBtnView buttonView;
    public final CustomTextView textView;

    /**
     * The parameter order must match the order in which the subclass passes its arguments.
     * Swapping two arguments of the same type, such as the three AppCompatImageView ones, still
     * compiles but wires the wrong view.
     */
    public LayoutResultImageBinding(DataBindingComponent dataBindingComponent, View view, ImageLoadingView firstLoadingView, AppCompatImageView firstImageView, AppCompatImageView secondImageView, AppCompatImageView thirdImageView, CustomBoldTextView firstBoldText, ImageLoadingView secondLoadingView, CustomMaskView firstMaskView, CustomMaskView secondMaskView, CustomBoldTextView secondBoldText, CustomBoldTextView thirdBoldText, RelativeLayout relativeLayout, LinearLayoutCompat firstLinearLayout, ConstraintLayout toolLayout, LinearLayoutCompat secondLinearLayout, LinearLayoutCompat thirdLinearLayout, CustomBoldTextView fourthBoldText, CustomBoldTextView fifthBoldText, CustomBtnView buttonView, CustomTextView textView) {
        // The 0 matches the other bindings here that observe no fields; the wish-view binding,
        // which observes one field, passes 1.
        super(view, 0, dataBindingComponent);
        this.firstLoadingView = firstLoadingView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.firstBoldText = firstBoldText;
        this.secondLoadingView = secondLoadingView;
        this.firstMaskView = firstMaskView;
        this.secondMaskView = secondMaskView;
        this.secondBoldText = secondBoldText;
        this.thirdBoldText = thirdBoldText;
        this.relativeLayout = relativeLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.toolLayout = toolLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthBoldText = fourthBoldText;
        this.fifthBoldText = fifthBoldText;
        this.buttonView = buttonView;
        this.textView = textView;
    }
}
