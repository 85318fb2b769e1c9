/*
 * Base binding for a search row with an edit field, a clear icon and a cancel text. The
 * constructor stores the three views as public final fields and declares zero observable fields.
 */
package com.fenvanix.libMvvm.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomEditTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemSearchViewBinding extends ViewDataBinding {
  public final CustomTextView cancelText;

  public final AppCompatImageView clearIcon;

  public final CustomEditTextView searchEdit;

  /**
   * The parameter order (edit, icon, text) differs from the field order, so subclasses must pass
   * the views in this constructor order.
   */
  public ItemSearchViewBinding(DataBindingComponent _bindingComponent, View _root,
      CustomEditTextView searchEdit, AppCompatImageView clearIcon,
      CustomTextView cancelText) {
    super(_bindingComponent, _root, 0);
    this.cancelText = cancelText;
    this.clearIcon = clearIcon;
    this.searchEdit = searchEdit;
  }
}
