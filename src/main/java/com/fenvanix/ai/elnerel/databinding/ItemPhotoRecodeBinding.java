/*
 * Looks up the AI photo record item's image, title text and time text by id when constructed, then
 * tags the root with this binding. Nothing is bound or observed.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

/**
 * Binding for item_photo_recode: an AI photo task's picture, its number and its completion day.
 */
public class ItemPhotoRecodeBinding extends ViewDataBinding {
    public final AppCompatImageView ivImage;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTime;

    public ItemPhotoRecodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup yields null for an id the layout lacks.
        ivImage = root.findViewById(R.id.iv_image);
        tvTitle = root.findViewById(R.id.tv_title);
        tvTime = root.findViewById(R.id.tv_time);
        setRootTag(root);
    }
}
