/*
 * Abstract binding for a record-item cell that holds a single AppCompatImageView, assigned once in
 * the constructor and final afterwards.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAiYearbookRecodeItemBinding extends ViewDataBinding{
        public final AppCompatImageView imageView;

        public ItemAiYearbookRecodeItemBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView) {
            // The 0 goes where the Result binding passes localFieldCount.
            super(root, 0, bindingComponent);
            this.imageView=imageView;
        }
    }
