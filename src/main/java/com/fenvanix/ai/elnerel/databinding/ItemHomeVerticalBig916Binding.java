/*
 * Holds final references to a CardView cover and an overlay View for one list item. No data
 * variable is declared, so the constructor only stores these two views and callers fill them
 * directly.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeVerticalBig916Binding extends ViewDataBinding {
  public final CardView cover;

  public final View overlay;

  public ItemHomeVerticalBig916Binding(DataBindingComponent component, View root,
      CardView cover, View overlay) {
    super(root, 0, component);
    this.cover = cover;
    this.overlay = overlay;
  }
}
