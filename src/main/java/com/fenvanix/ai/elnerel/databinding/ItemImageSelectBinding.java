/*
 * Holds final references to a CardView frame and an AppCompatImageView image for one selectable
 * list item. No data variable is declared, so callers set the image on the view directly.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageSelectBinding extends ViewDataBinding {
  public final CardView frame;

  public final AppCompatImageView image;

  public ItemImageSelectBinding(DataBindingComponent component, View root,
      CardView frame, AppCompatImageView image) {
    super(root, 0, component);
    this.frame = frame;
    this.image = image;
  }
}
