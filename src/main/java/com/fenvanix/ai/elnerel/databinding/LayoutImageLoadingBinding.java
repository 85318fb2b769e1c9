/*
 * Declares the binding for an image-loading layout. It holds a photo view, a loading layout, a
 * content layout and a message text, all final and set once by the constructor, and declares no
 * variables.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutImageLoadingBinding extends ViewDataBinding {
    // views
    public final com.fenvanix.ai.elnerel.photoView.PhotoView imageView;
    public final androidx.appcompat.widget.LinearLayoutCompat loadingLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    public final com.fenvanix.libMvvm.view.CustomBoldTextView messageText;

    public LayoutImageLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , com.fenvanix.ai.elnerel.photoView.PhotoView imageView
        , androidx.appcompat.widget.LinearLayoutCompat loadingLayout
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , com.fenvanix.libMvvm.view.CustomBoldTextView messageText
    ) {
        // Zero observable slots, because the layout watches no data; the subclass answers every
        // change notice with false.
        super(root, 0, bindingComponent);
        this.imageView = imageView;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
}

}
