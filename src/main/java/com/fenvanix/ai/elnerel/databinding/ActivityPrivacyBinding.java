/*
 * Abstract binding that exposes three views of its layout as final public fields, filled once
 * through the constructor by a concrete subclass.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {

    @NonNull
    public final CustomBoldTextView tvTitle;
    @NonNull
    public final LinearLayoutCompat layout;
    @NonNull
    public final CustomTextView textView;

    /**
     * The parameter order is layout, text, bold text, which differs from the field order; a
     * subclass must pass views in this order.
     */
    public ActivityPrivacyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, LinearLayoutCompat layout, CustomTextView textView
        , CustomBoldTextView boldTextView) {
        super(root, 0, bindingComponent);
        this.tvTitle = boldTextView;
        this.layout = layout;
        this.textView = textView;
    }

    /** The root view, which the screen's accessibility set-up walks. */
    public final View main = getRoot();
}
