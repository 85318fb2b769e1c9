/*
 * Holds the four views of the yearbook loading layout: an image, a wrapper, a content container
 * and a message text. The constructor assigns each view once, and no bindable variables are
 * declared.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class LayoutYearbookLoadingBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final LinearLayoutCompat wrapperLayout;
    public final RelativeLayout contentLayout;
    public final CustomBoldTextView messageText;

    /**
     * Arguments are stored in order. Because the fields are final, a null argument leaves the
     * matching field null for good.
     */
    public LayoutYearbookLoadingBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, RelativeLayout relativeLayout, CustomBoldTextView customBoldTextView) {
        super(view, 0, dataBindingComponent);
        this.imageView = appCompatImageView;
        this.wrapperLayout = linearLayoutCompat;
        this.contentLayout = relativeLayout;
        this.messageText = customBoldTextView;
    }
}
