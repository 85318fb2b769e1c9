/*
 * Abstract tab binding that holds one bold text view and the AiFilterListBean whose classification
 * name the implementation writes into it; it registers no observable local fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.AiFilterListBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemAiFilterTabBinding extends ViewDataBinding {
    /**
     * Null until x assigns it; while it is null, executeBindings sets null text.
     */
    public AiFilterListBean mFilterBean;

    public ItemAiFilterTabBinding(DataBindingComponent _bindingComponent, View _root, CustomBoldTextView classificationTextView) {
        super(_root, 0, _bindingComponent);
        this.classificationTextView = classificationTextView;
    }

    public final CustomBoldTextView classificationTextView;
}
