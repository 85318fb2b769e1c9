/*
 * Holds final references to one layout's icon, a bold count text, a container, a bold label and a
 * plain title text. Each is assigned once, after the root and binding component are handed to
 * ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemSparkBtnBinding extends ViewDataBinding {
  public final AppCompatImageView sparkIcon;

  public final CustomBoldTextView sparkCount;

  public final ConstraintLayout sparkLayout;

  public final CustomBoldTextView sparkLabel;

  public final CustomTextView sparkTitle;

  /**
   * sparkCount and sparkLabel share the CustomBoldTextView type. Swapping them still compiles but
   * silently binds each field to the wrong view.
   */
  public ItemSparkBtnBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView sparkIcon, CustomBoldTextView sparkCount, ConstraintLayout sparkLayout,
      CustomBoldTextView sparkLabel, CustomTextView sparkTitle) {
    super(_root, 0, _bindingComponent);
    this.sparkIcon = sparkIcon;
    this.sparkCount = sparkCount;
    this.sparkLayout = sparkLayout;
    this.sparkLabel = sparkLabel;
    this.sparkTitle = sparkTitle;
  }
}
