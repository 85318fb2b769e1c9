/*
 * Abstract binding base for a recent-process home item that exposes an icon, its container and a
 * label. Parameters arrive as root, icon, container, binding component and label, and the
 * constructor passes a local field count of 0 to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemHomeProcessBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);

  public final AppCompatImageView processIcon;

  public final LinearLayoutCompat processContainer;

  public final CustomTextView processLabel;

  public ItemHomeProcessBinding(View _root, AppCompatImageView processIcon, LinearLayoutCompat processContainer,
      DataBindingComponent _bindingComponent, CustomTextView processLabel) {
    super(_root, 0, _bindingComponent);
    this.processIcon = processIcon;
    this.processContainer = processContainer;
    this.processLabel = processLabel;
  }
}
