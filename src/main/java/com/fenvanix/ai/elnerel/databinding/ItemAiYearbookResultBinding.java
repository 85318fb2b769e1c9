/*
 * Abstract base for the yearbook result item that declares no view fields and forwards root,
 * localFieldCount and bindingComponent unchanged to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAiYearbookResultBinding extends ViewDataBinding{
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);

        public ItemAiYearbookResultBinding(View root, int localFieldCount, Object bindingComponent) {
            super(root, localFieldCount, bindingComponent);
        }
    }
