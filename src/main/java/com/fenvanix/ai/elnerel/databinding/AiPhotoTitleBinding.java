/*
 * The base of the AI photo screens' bindings that hold the common title (layout_detail_title): the
 * title's own binding, given the screen's view model and lifecycle owner.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel;

public abstract class AiPhotoTitleBinding extends ViewDataBinding {
    private final LayoutDetailTitleBinding title;

    AiPhotoTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        title = DataBindingUtil.bind(root.findViewWithTag("layout/layout_detail_title_0"));
        setRootTag(root);
    }

    /** The view model variable (2) goes to the title. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 2) return false;
        title.setVm((BaseAiYearbookViewModel) variable);
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }
}
