/*
 * Abstract binding base with no view fields; its constructor hands root, localFieldCount and
 * bindingComponent straight to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBannerImageBinding extends ViewDataBinding {
  public final android.view.View clBg = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cl_bg);
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final androidx.appcompat.widget.AppCompatImageView ivPre = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_pre);
  public final androidx.appcompat.widget.AppCompatImageView ivNext = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_next);
  public final androidx.appcompat.widget.AppCompatImageView ivDelete = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_delete);
  public FragmentBannerImageBinding(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }
}
