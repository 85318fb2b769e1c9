package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

/**
 * Abstract data binding class for item_group_photos_image.xml: one photo of a group-photo record,
 * its square frame and its image.
 */
public abstract class ItemGroupPhotosImageBinding extends ViewDataBinding {
    public final RelativeLayout rlView = getRoot().findViewById(R.id.rl_view);
    public final AppCompatImageView ivImage = getRoot().findViewById(R.id.iv_image);

    public ItemGroupPhotosImageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
