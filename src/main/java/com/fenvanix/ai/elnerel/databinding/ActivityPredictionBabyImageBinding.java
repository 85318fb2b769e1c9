/*
 * Abstract binding that holds twenty views of one screen and the one bindable value, a
 * PredictionBabyImageViewModel. A concrete subclass maps the views and calls the constructor. That
 * subclass stores the model in mViewModel and reads it during executeBindings. The fields are
 * public and final, so callers use them directly without lookups.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.PredictionBabyImageViewModel;
import com.fenvanix.libMvvm.view.CustomBoldRadioButton;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityPredictionBabyImageBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout main = (android.widget.RelativeLayout) getRoot();
  public final androidx.appcompat.widget.AppCompatRadioButton femaleRadio = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.female_radio);
  public final androidx.appcompat.widget.AppCompatImageView ivImageFather = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image_father);
  public final androidx.appcompat.widget.AppCompatImageView ivImageMother = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image_mother);
  public final androidx.appcompat.widget.AppCompatImageView ivRetryFather = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_retry_father);
  public final androidx.appcompat.widget.AppCompatImageView ivRetryMother = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_retry_mother);
  public final androidx.appcompat.widget.AppCompatImageView ivRetrySingle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_retry_single);
  public final androidx.appcompat.widget.AppCompatImageView ivSingle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_single);
  public final androidx.appcompat.widget.LinearLayoutCompat llMultiply = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_multiply);
  public final androidx.appcompat.widget.LinearLayoutCompat llSingle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_single);
  public final android.widget.RelativeLayout rlSingleAdd = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_single_add);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvDadTips = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_dad_tips);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvMomTips = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_mom_tips);

    /**
     * The only bindable state. The subclass's x override writes it and marks it dirty.
     * executeBindings then reads it and passes it to the included title binding. It stays null
     * until x is called.
     */
    @Bindable
    public PredictionBabyImageViewModel mViewModel;

    @NonNull
    public final CustomButtonView actionButton;
    @NonNull
    public final CustomBoldRadioButton radioButton;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView fifthImage;
    @NonNull
    public final AppCompatImageView secondImage;
    /**
     * A RadioGroup, unlike the separate radio button field; the subclass takes it from its own
     * slot.
     */
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final AppCompatImageView seventhImage;
    @NonNull
    public final LinearLayoutCompat secondOptionLayout;
    /**
     * Declared as a RelativeLayout here, so a subclass must pass a RelativeLayout for this
     * parameter.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayoutCompat firstOptionLayout;
    @NonNull
    public final CustomTextView bodyText;
    @NonNull
    public final LinearLayoutCompat fourthOptionLayout;
    @NonNull
    public final CustomBoldTextView subtitleText;
    @NonNull
    public final CustomBoldTextView titleText;
    @NonNull
    public final CustomLoadingView loadingView;
    @NonNull
    public final LinearLayoutCompat thirdOptionLayout;
    @NonNull
    public final AppCompatImageView sixthImage;
    @NonNull
    public final AppCompatImageView thirdImage;
    @NonNull
    public final LinearLayoutCompat fifthOptionLayout;
    @NonNull
    public final AppCompatImageView fourthImage;

    /**
     * Parameters follow a fixed order that differs from the field order: loading view, button,
     * seven images, five option layouts, radio button, group, content layout and three texts. The
     * subclass passes its slots in exactly this sequence.
     */
    public ActivityPredictionBabyImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, CustomLoadingView loadingView, CustomButtonView actionButton, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatImageView fifthImage, AppCompatImageView sixthImage, AppCompatImageView seventhImage, LinearLayoutCompat firstOptionLayout, LinearLayoutCompat secondOptionLayout, LinearLayoutCompat thirdOptionLayout, LinearLayoutCompat fourthOptionLayout, LinearLayoutCompat fifthOptionLayout, CustomBoldRadioButton radioButton, RadioGroup genderGroup, RelativeLayout contentLayout, CustomBoldTextView titleText, CustomBoldTextView subtitleText, CustomTextView bodyText) {
        super(root, 0, bindingComponent);
        // Each view is assigned once; the fields are final, so they cannot change after
        // construction.
        this.loadingView = loadingView;
        this.actionButton = actionButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.fourthOptionLayout = fourthOptionLayout;
        this.fifthOptionLayout = fifthOptionLayout;
        this.radioButton = radioButton;
        this.genderGroup = genderGroup;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }
}
