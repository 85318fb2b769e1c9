/*
 * Abstract base binding that holds a card view, an option image and an option text for a question
 * item. The constructor forwards root and component to ViewDataBinding, with 0 as the middle
 * argument, and copies each view into its field once.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract  class ItemQuestionBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImg = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_img);
    public final  CardView cardView;
    public final CardView cvImg;

    public final  AppCompatImageView optionImage;

    public final  CustomTextView optionText;

    public ItemQuestionBinding(DataBindingComponent component, View root, CardView cardView, AppCompatImageView optionImage, CustomTextView optionText) {
        super(root, 0, component);
        this.cardView = cardView;
        this.cvImg = this.cardView;
        this.optionImage = optionImage;
        this.optionText = optionText;
    }
}
