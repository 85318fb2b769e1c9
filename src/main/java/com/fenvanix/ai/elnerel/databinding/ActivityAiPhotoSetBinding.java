/*
 * Gives the AI photo set screen typed access to its photo RecyclerView and its continue
 * RelativeLayout, both passed in by a concrete subclass. It also carries the AiPhotoSetViewModel
 * that the subclass's setVm stores and getVm returns.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.viewModel.AiPhotoSetViewModel;

/**
 * Abstract data binding class for activity_ai_photo_set.xml: the photo list and the continue button, with the vm variable.
 */
public abstract class ActivityAiPhotoSetBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final RelativeLayout tvContinue;

    /**
     * Null until a subclass's setVm assigns it, so callers of getVm must handle null.
     */
    protected AiPhotoSetViewModel mVm;

    public ActivityAiPhotoSetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, RelativeLayout tvContinue) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvContinue = tvContinue;
    }

    public abstract void setVm(@Nullable AiPhotoSetViewModel vm);

    public AiPhotoSetViewModel getVm() {
        return mVm;
    }
}
