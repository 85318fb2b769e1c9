/*
 * Holds final references to a batch subscription panel's top and content layouts, its recycler
 * list, and its title and description texts. No variables are declared, and zero observed local
 * fields go to super, so the views change only when the owning code sets them directly.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class LayoutBatchSubscribeBinding extends ViewDataBinding {
  public final LinearLayoutCompat topLayout;
  public final RelativeLayout contentLayout;
  public final RecyclerView list;
  public final CustomTextView descText;
  public final CustomBoldTextView titleText;

  public LayoutBatchSubscribeBinding(DataBindingComponent bindingComponent, View root,
      LinearLayoutCompat topLayout, RelativeLayout contentLayout, RecyclerView list,
      CustomTextView descText, CustomBoldTextView titleText) {
    super(root, 0, bindingComponent);
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.list = list;
    this.descText = descText;
    this.titleText = titleText;
  }
}
