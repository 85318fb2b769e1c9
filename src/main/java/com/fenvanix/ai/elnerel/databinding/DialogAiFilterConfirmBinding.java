/*
 * Abstract binding for a filter-confirm dialog. It stores a title text, an image view and a
 * confirm text, and holds a static DEFAULT_VALUE of 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class DialogAiFilterConfirmBinding extends ViewDataBinding {
  public final com.lihang.ShadowLayout slNoAd = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.sl_no_ad);
  public final com.lihang.ShadowLayout slWatchAd = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.sl_watch_ad);
  public static final int DEFAULT_VALUE;

  public final CustomBoldTextView titleText;

  public final AppCompatImageView ivClose;

  public final CustomBoldTextView confirmText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters come in the order view, imageView, component, titleText, confirmText. Callers must
   * match this order, which differs from the sibling bindings.
   */
  public DialogAiFilterConfirmBinding(View view, AppCompatImageView imageView,
      DataBindingComponent component, CustomBoldTextView titleText,
      CustomBoldTextView confirmText) {
    super(view, 0, component);
    this.titleText = titleText;
    this.ivClose = imageView;
    this.confirmText = confirmText;
  }

  public static DialogAiFilterConfirmBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.<DialogAiFilterConfirmBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.dialog_ai_filter_confirm, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
