/*
 * Abstract paint item binding exposing a container layout and a name text view as final fields,
 * plus the AiPaintBean whose name the implementation shows; it registers zero local fields for
 * observation.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.AiPaintBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemAiPaintBinding extends ViewDataBinding {
    public final LinearLayoutCompat containerLayout;
    public final CustomTextView nameTextView;
    /**
     * Null until x assigns it; a null bean results in null text.
     */
    public AiPaintBean mPaintBean;

    public ItemAiPaintBinding(DataBindingComponent _bindingComponent, View _root,
        LinearLayoutCompat containerLayout, CustomTextView nameTextView) {
        super(_root, 0, _bindingComponent);
        this.containerLayout = containerLayout;
        this.nameTextView = nameTextView;
    }
}
