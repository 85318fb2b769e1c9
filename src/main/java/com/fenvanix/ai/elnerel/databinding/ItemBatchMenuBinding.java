/*
 * Abstract binding for a batch menu item: an image view, a content layout and a bold title text
 * view, plus the EnhanceInfoBean whose title is shown. The views are final and set once.
 * enhanceInfo is public and mutable, so only a call to setEnhanceInfo flags the change for
 * rebinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemBatchMenuBinding extends ViewDataBinding{
        public EnhanceInfoBean enhanceInfo;

        public final AppCompatImageView imageView;

        public final LinearLayoutCompat contentLayout;

        public final CustomBoldTextView titleText;

        public ItemBatchMenuBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, LinearLayoutCompat contentLayout, CustomBoldTextView titleText) {
            super(root, 0, bindingComponent);
            this.imageView = imageView;
            this.contentLayout = contentLayout;
            this.titleText = titleText;
        }

        /**
         * ItemBatchMenuBindingImpl stores the bean here and sets dirty bit 0x1.
         */
        public abstract void setEnhanceInfo(EnhanceInfoBean enhanceInfo);
    }
