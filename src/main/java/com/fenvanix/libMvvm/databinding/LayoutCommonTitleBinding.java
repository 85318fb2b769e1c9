/*
 * Base binding for a title bar with a back icon, a right icon, a center text and a bold title; it
 * holds the four views and the bound view model. It passes 4 to ViewDataBinding as the count of
 * observable local fields. That count matches the four LiveData slots, 0 to 3, that the subclass
 * registers.
 */
package com.fenvanix.libMvvm.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class LayoutCommonTitleBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  public final CustomBoldTextView boldTitleText;

  public final CustomTextView centerText;

  public final AppCompatImageView rightIcon;

  /**
   * Only x in the subclass assigns it. It may be null, and then every bound value falls back to
   * null.
   */
  public BaseViewModel mViewModel;

  public LayoutCommonTitleBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView backIcon, AppCompatImageView rightIcon,
      CustomTextView centerText, CustomBoldTextView boldTitleText) {
    super(_bindingComponent, _root, 4);
    this.backIcon = backIcon;
    this.rightIcon = rightIcon;
    this.centerText = centerText;
    this.boldTitleText = boldTitleText;
  }
}
