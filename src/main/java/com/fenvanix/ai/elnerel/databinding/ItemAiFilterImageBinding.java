/*
 * Abstract base that hands the root view, local field count and binding component straight to
 * ViewDataBinding and declares no fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAiFilterImageBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final android.widget.RelativeLayout llView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_view);
  public final android.widget.RelativeLayout rlLock = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_lock);
    public ItemAiFilterImageBinding(View root_, int localFieldCount_, Object bindingComponent_) {
        super(root_, localFieldCount_, bindingComponent_);
    }
}
