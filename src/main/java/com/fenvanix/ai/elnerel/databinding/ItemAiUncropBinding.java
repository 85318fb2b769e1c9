/*
 * Abstract uncrop item binding that exposes an image view and a bold title as final fields and
 * holds an AIUncropBean. Subclasses must implement setUncropBean, and zero local fields are
 * registered for observation.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.AIUncropBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemAiUncropBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final CustomBoldTextView titleTextView;
    /**
     * Starts as null; this class never assigns it.
     */
    public AIUncropBean mUncropBean;

    public ItemAiUncropBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatImageView imageView, CustomBoldTextView titleTextView) {
        super(_root, 0, _bindingComponent);
        this.imageView = imageView;
        this.titleTextView = titleTextView;
    }
    public abstract void setUncropBean(AIUncropBean uncropBean);

    public AIUncropBean getUncropBean() {
        return mUncropBean;
    }
}
