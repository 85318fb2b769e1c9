/*
 * Keeps the views of one sign-in item row as public final fields, stored as the constructor
 * receives them. Callers read these fields to show the day, the coins and the check or gift state.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * The views of the layout that ItemSignBindingImpl binds, as its constructor hands them over.
 */
public abstract class ItemSignBinding extends ViewDataBinding {
  public final ConstraintLayout clContain;
  public final AppCompatImageView ivCheck;
  public final AppCompatImageView ivGift;
  public final RelativeLayout vCircle;
  public final CustomBoldTextView tvDay;
  public final CustomTextView tvCoins;

  public ItemSignBinding(Object _bindingComponent, View _root, ConstraintLayout clContain, AppCompatImageView ivCheck, AppCompatImageView ivGift, RelativeLayout vCircle, CustomBoldTextView tvDay, CustomTextView tvCoins) {
    // The binding component is typed Object here and passed as it is to ViewDataBinding's
    // Object-taking constructor; the count 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.clContain = clContain;
    this.ivCheck = ivCheck;
    this.ivGift = ivGift;
    this.vCircle = vCircle;
    this.tvDay = tvDay;
    this.tvCoins = tvCoins;
  }
}
