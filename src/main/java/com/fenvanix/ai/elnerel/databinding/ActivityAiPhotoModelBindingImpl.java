/*
 * Binds the AI photo model screen: a LinearLayoutCompat root holds an included layout_detail_title
 * and a RecyclerView. mapBindings fills a 3-slot array, where slot 0 is the root, slot 1 the
 * included title binding and slot 2 the RecyclerView. setVm sets dirty bit 0x1 and invalidateAll
 * sets 0x2; on the next executeBindings, either bit causes the view model to be forwarded to the
 * title, whose own bindings run afterwards.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvanix.ai.elnerel.R;

public class ActivityAiPhotoModelBindingImpl extends ActivityAiPhotoModelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the include lives in slot 0's view and its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_detail_title"},
            new int[] {1},
            new int[] {R.layout.layout_detail_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.recycler_view is the only id-bound view, placed in slot 2.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @Nullable
    private final com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;

    public ActivityAiPhotoModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must equal the array size that the private constructor indexes into, slots 0
        // to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAiPhotoModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass forwards the view model, possibly null, to
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation is recorded as bit 0x2 alone, which executeBindings treats
                // the same as 0x1.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included title has it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 routes to setVm; the cast assumes the caller passed an
        // AiPhotoModelViewModel.
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.AiPhotoModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiPhotoModelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Taking the lock keeps this OR from racing with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvanix.ai.elnerel.viewModel.AiPhotoModelViewModel vm = mVm;
        // For example, after setVm alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title
        // gets the new view model.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setVm(vm);
        }
        // Runs whatever the title binding still has pending, including the view model just set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
