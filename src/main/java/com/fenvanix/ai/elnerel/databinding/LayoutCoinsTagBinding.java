/*
 * Keeps final references to a tag layout's icon, linear container, label text and bold value text.
 * They are assigned once in the constructor from positional arguments that subclasses forward
 * unchanged.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class LayoutCoinsTagBinding extends ViewDataBinding {
  public final AppCompatImageView tagIcon;
  
  public final LinearLayoutCompat tagContainer;
  
  public final CustomTextView tagText;
  
  public final CustomBoldTextView tagValue;
  
  /**
   * Each view type appears once in the parameter list, so a misordered call fails to compile
   * rather than binding the wrong view.
   */
  public LayoutCoinsTagBinding(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatImageView paramAppCompatImageView, LinearLayoutCompat paramLinearLayoutCompat, CustomTextView paramCustomTextView, CustomBoldTextView paramCustomBoldTextView) {
    super(paramView, 0, paramDataBindingComponent);
    this.tagIcon = paramAppCompatImageView;
    this.tagContainer = paramLinearLayoutCompat;
    this.tagText = paramCustomTextView;
    this.tagValue = paramCustomBoldTextView;
  }
}
