/*
 * Keeps one CustomTextView, titleView, as a final field. It is assigned once, after the root and
 * binding component are handed to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemSubscribeRecommendTitleBinding extends ViewDataBinding {
  public final CustomTextView titleView;

  public ItemSubscribeRecommendTitleBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView titleView) {
    super(_root, 0, _bindingComponent);
    this.titleView = titleView;
  }
}
