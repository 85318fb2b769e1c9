/*
 * Abstract binding for a row holding a RecyclerView, a container and a bold name view, plus a
 * nullable AiYearbookModelTabBean kept in bean. The views are fixed at construction. setBean is
 * left to subclasses, and ItemAiVideoBindingImpl implements it by storing the bean and flagging
 * the name for rewriting.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemAiVideoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Not final: setBean replaces it, and null is allowed.
     */
    @Nullable
    public AiYearbookModelTabBean bean;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final CustomBoldTextView nameView;

    public ItemAiVideoBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView, LinearLayoutCompat container, CustomBoldTextView nameView) {
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
        this.container = container;
        this.nameView = nameView;
    }

    public abstract void setBean(@Nullable AiYearbookModelTabBean bean);
}
