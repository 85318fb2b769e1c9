/*
 * Abstract binding that stores a crop-rotate result view's list layout and recycler view in final
 * fields. The constructor assigns them once, in the order the subclass passes them.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewCropRotateResultBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout rotateLayout = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rotate_layout);

  public final androidx.appcompat.widget.LinearLayoutCompat listLayout;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public ViewCropRotateResultBinding(DataBindingComponent bindingComponent, View root,
      LinearLayoutCompat listLayout, RecyclerView recyclerView) {
    super(root, 0, bindingComponent);
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
  }
}
