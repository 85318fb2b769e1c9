/*
 * Holds final references to a CardView cover and an overlay View for one list item. With no data
 * variable, the constructor just stores both views so callers can reach them by name.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeVerticalSpanBinding extends ViewDataBinding {
  public final CardView cover;

  public final View overlay;

  public ItemHomeVerticalSpanBinding(DataBindingComponent component, View root,
      CardView cover, View overlay) {
    super(root, 0, component);
    this.cover = cover;
    this.overlay = overlay;
  }
}
