/*
 * Declares no views or variables. The constructor passes the root view, the local field count and
 * the binding component straight to the superclass constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAiTitleBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivDownload = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_download);
  public final androidx.appcompat.widget.AppCompatImageView ivHistory = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_history);
  public final androidx.appcompat.widget.AppCompatImageView ivShare = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_share);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvTitle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_title);
  public LayoutAiTitleBinding(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }
}
