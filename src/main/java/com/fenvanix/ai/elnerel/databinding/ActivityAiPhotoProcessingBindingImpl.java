/*
 * Binds activity_ai_photo_processing: the views by id, and the common title given the view model.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.viewModel.AiPhotoProcessingViewModel;

/**
 * Builds the processing binding from an inflated root: thirteen views found by id, plus the
 * included title, which is given the same view model and lifecycle owner.
 */
public class ActivityAiPhotoProcessingBindingImpl extends ActivityAiPhotoProcessingBinding {
    private final LayoutDetailTitleBinding title;

    public ActivityAiPhotoProcessingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.iv_btn), root.findViewById(R.id.iv_image),
            root.findViewById(R.id.iv_loading), root.findViewById(R.id.ll_btn), root.findViewById(R.id.rl_error),
            root.findViewById(R.id.rl_head), root.findViewById(R.id.rl_loading), root.findViewById(R.id.tv_btn),
            root.findViewById(R.id.tv_desc), root.findViewById(R.id.tv_empty), root.findViewById(R.id.tv_enhance),
            root.findViewById(R.id.tv_failed), root.findViewById(R.id.tv_time));
        // The include's root is found by the tag data binding gives it, then bound to its own
        // binding class.
        title = DataBindingUtil.bind(root.findViewWithTag("layout/layout_detail_title_0"));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is taken; any other id returns false so the caller knows it was not
        // set, and a value of another type throws on the cast.
        if (variableId != 2) return false;
        setVm((AiPhotoProcessingViewModel) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable AiPhotoProcessingViewModel vm) {
        mVm = vm;
        title.setVm(vm);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without the owner passed on, LiveData read in the title's expressions would not update
        // it.
        title.setLifecycleOwner(lifecycleOwner);
    }
}
