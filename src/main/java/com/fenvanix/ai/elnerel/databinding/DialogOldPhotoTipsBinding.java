/*
 * Abstract base that gives direct access to two arrow images, a custom button and a ViewPager2
 * through final fields. The constructor passes the root and component to ViewDataBinding with zero
 * local fields, then assigns each field once.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvanix.ai.elnerel.view.CustomButtonView;

public abstract class DialogOldPhotoTipsBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final AppCompatImageView leftArrow;

    public final AppCompatImageView rightArrow;

    public final CustomButtonView actionButton;

    public final ViewPager2 photoPager;

    public DialogOldPhotoTipsBinding(DataBindingComponent bindingComponent, View root
        , AppCompatImageView leftArrow
        , AppCompatImageView rightArrow
        , CustomButtonView actionButton
        , ViewPager2 photoPager
        ) {
        // Zero local fields, so nothing observable is tracked for this binding.
        super(root, 0, bindingComponent);
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.actionButton = actionButton;
        this.photoPager = photoPager;
    }

  public static DialogOldPhotoTipsBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.<DialogOldPhotoTipsBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.dialog_old_photo_tips, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
