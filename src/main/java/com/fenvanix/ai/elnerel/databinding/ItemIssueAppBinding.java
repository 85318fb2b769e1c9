/*
 * Holds a final reference to one CustomBoldTextView title for a list item. No variable is
 * declared, so callers set the text directly.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemIssueAppBinding extends ViewDataBinding {
  public final CustomBoldTextView titleText;

  public ItemIssueAppBinding(DataBindingComponent component, View root,
      CustomBoldTextView titleText) {
    super(root, 0, component);
    this.titleText = titleText;
  }
}
