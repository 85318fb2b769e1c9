/*
 * Holds the frame, image and container views of a row that binds no variable; the views are fixed
 * when it is built.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAiUncropRecodeBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final LinearLayoutCompat container;

    public ItemAiUncropRecodeBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout frame, AppCompatImageView image, LinearLayoutCompat container) {
        // Zero local fields, matching q in ItemAiUncropRecodeBindingImpl always returning false.
        super(_root, 0, _bindingComponent);
        this.frame = frame;
        this.image = image;
        this.container = container;
    }
}
