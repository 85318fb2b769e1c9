/*
 * Abstract binding for a yearbook photo-set item, holding an image view, a content layout and a
 * bold name text view, plus the AiPhotoSetBean whose name is shown. The view fields are final and
 * assigned once, while photoSet is public and mutable.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.AiPhotoSetBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemAiYearbookSetBinding extends ViewDataBinding{
        /**
         * Assigning this field directly sets no dirty bit, so e() will not show the new name until
         * some bit is set.
         */
        public AiPhotoSetBean photoSet;

        public final AppCompatImageView imageView;

        public final LinearLayoutCompat contentLayout;

    public final CustomBoldTextView nameText;

    public ItemAiYearbookSetBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, LinearLayoutCompat contentLayout, CustomBoldTextView nameText) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
    }

        /**
         * ItemAiYearbookSetBindingImpl stores the bean here and sets dirty bit 0x1.
         */
        public abstract void setPhotoSet(AiPhotoSetBean photoSet);
}
