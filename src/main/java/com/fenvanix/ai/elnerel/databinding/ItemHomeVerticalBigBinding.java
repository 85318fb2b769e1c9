/*
 * Holds final references to a CardView cover and an overlay View for one list item. No variable is
 * declared, so the binding only gives typed access to these two views, which the constructor
 * stores as given.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeVerticalBigBinding extends ViewDataBinding {
  public final CardView cover;

  public final View overlay;

  public ItemHomeVerticalBigBinding(DataBindingComponent component, View root,
      CardView cover, View overlay) {
    super(root, 0, component);
    this.cover = cover;
    this.overlay = overlay;
  }
}
