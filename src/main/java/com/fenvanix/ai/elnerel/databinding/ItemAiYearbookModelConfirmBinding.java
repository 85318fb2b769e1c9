/*
 * Abstract confirm-row binding that keeps an image view and a RelativeLayout, both fixed at
 * construction, and binds no variable.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAiYearbookModelConfirmBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final RelativeLayout layout;

    public ItemAiYearbookModelConfirmBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView image, RelativeLayout layout) {
        // Zero local fields, so no observable value is tracked for this row.
        super(_root, 0, _bindingComponent);
        this.image = image;
        this.layout = layout;
    }
}
