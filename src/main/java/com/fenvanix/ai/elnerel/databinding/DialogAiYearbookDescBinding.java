/*
 * Abstract binding base that adds no views and passes its three constructor arguments to
 * ViewDataBinding unchanged and in the order received.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAiYearbookDescBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage1 = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image_1);
  public final androidx.appcompat.widget.AppCompatImageView ivImage2 = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image_2);
    public DialogAiYearbookDescBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
