/*
 * Holds one typed reference to the error linear layout, stored once by the constructor; the 0
 * matches a subclass whose q() tracks nothing.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPurchaseErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat errorLayout;

  public LayoutPurchaseErrorBinding(DataBindingComponent component, View view, LinearLayoutCompat errorLayout) {
    super(view, 0, component);
    this.errorLayout = errorLayout;
  }
}
