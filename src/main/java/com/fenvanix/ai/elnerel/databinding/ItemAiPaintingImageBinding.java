package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

/**
 * Abstract data binding class for item_ai_painting_image.xml: one out-painting result in the strip,
 * its frame and its image.
 */
public abstract class ItemAiPaintingImageBinding extends ViewDataBinding {
    public final LinearLayoutCompat llItem = (LinearLayoutCompat) getRoot();
    public final FrameLayout flBg = getRoot().findViewById(R.id.fl_bg);
    public final AppCompatImageView ivImage = getRoot().findViewById(R.id.iv_image);

    public ItemAiPaintingImageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
