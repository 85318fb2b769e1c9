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
