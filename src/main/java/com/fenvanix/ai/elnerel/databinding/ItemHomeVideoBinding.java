/*
 * Holds final references to a CardView cover and an overlay View for one list item. No variable is
 * declared, so nothing is bound and the constructor only stores the two views.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeVideoBinding extends ViewDataBinding {
  public final CardView cover;

  public final View overlay;

  public ItemHomeVideoBinding(DataBindingComponent component, View root,
      CardView cover, View overlay) {
    super(root, 0, component);
    this.cover = cover;
    this.overlay = overlay;
  }
}
