/*
 * Abstract binding for a tab whose only view is a bold name text view, plus a nullable
 * AiFilterListBean field; ItemAiVideoTabBindingImpl assigns it from x.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.AiFilterListBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemAiVideoTabBinding extends ViewDataBinding {
    /**
     * Mutable and nullable; no setter is declared here.
     */
    @Nullable
    public AiFilterListBean bean;
    @NonNull
    public final CustomBoldTextView nameView;

    public ItemAiVideoTabBinding(DataBindingComponent _bindingComponent, View _root, CustomBoldTextView nameView) {
        super(_root, 0, _bindingComponent);
        this.nameView = nameView;
    }
}
