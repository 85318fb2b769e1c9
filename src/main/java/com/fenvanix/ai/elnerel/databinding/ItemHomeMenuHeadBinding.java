/*
 * Abstract binding base for the home menu header that exposes one container layout set in the
 * constructor; a local field count of 0 is passed to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeMenuHeadBinding extends ViewDataBinding {

  public final LinearLayoutCompat headContainer;
  public final LinearLayoutCompat llView;
  public final androidx.appcompat.widget.AppCompatImageView itemImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_good);
  public final com.fenvanix.libMvvm.view.CustomTextView itemText = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_great);
  public com.fenvanix.ai.elnerel.bean.HomeListBean vm;

  public ItemHomeMenuHeadBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat headContainer) {
    super(_root, 0, _bindingComponent);
    this.headContainer = headContainer;
    this.llView = headContainer;
  }
}
