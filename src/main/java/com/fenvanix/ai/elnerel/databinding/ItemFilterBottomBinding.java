/*
 * Keeps the single view of a bottom filter item, iconView, for its subclass, with no bound
 * variable and a local field count of 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterBottomBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final View btnMore = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.btn_more);

    public ItemFilterBottomBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconView
) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
    }

  public static ItemFilterBottomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemFilterBottomBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.item_filter_bottom, root,
        attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
