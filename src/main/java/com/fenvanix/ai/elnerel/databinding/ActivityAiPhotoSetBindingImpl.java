/*
 * Binds the AI photo-set screen layout and forwards its view model to an included title layout.
 * mapBindings collects the root view, the included title binding and two views found by id into
 * one slot array, and the private constructor hands these to the abstract parent. setVm and
 * invalidateAll set bits in a dirty-flag long, always under synchronized(this), and then request a
 * rebind. executeBindings takes a copy of the bits, clears them and passes the view model to the
 * title binding. The title binding is invalidated, checked for pending work and given the
 * lifecycle owner together with this one, so the two refresh together.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAiPhotoSetBindingImpl extends ActivityAiPhotoSetBinding {

    /**
     * Declares one include: slot 0 (the root) holds layout_detail_title, which mapBindings turns
     * into a child binding in slot 1. The 4 is the total slot count, and it must match the count
     * passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_detail_title"},
            new int[] {1},
            new int[] {com.fenvanix.ai.elnerel.R.layout.layout_detail_title});
        // Maps recycler_view to slot 2 and tv_continue to slot 3, which the private constructor
        // casts to RecyclerView and RelativeLayout. These slot numbers and the casts must stay in
        // step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.recycler_view, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_continue, 3);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Child binding for the included title. It receives the view model and follows this binding's
     * invalidate, pending-check and execute steps.
     */
    @Nullable
    private final com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns 4 entries, indexed as in the static
     * tables.
     */
    public ActivityAiPhotoSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAiPhotoSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView1 = (com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the marker tag that mapBindings used to find the root. setRootTag then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the child is given the current view model even before setVm
        // runs; until then that value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because executeBindings tests the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. setVm notifies the same id, so the two numbers must
        // agree. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.AiPhotoSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiPhotoSetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets flag 0. For example, from 0 the flags become 0x1, and 0x1 & 0x3 is nonzero, so
            // the next executeBindings calls mboundView1.setVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so the owner must be passed down
        // explicitly.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setVm that arrives during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvanix.ai.elnerel.viewModel.AiPhotoSetViewModel vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setVm(vm);
        }
        // Runs the child's pending bindings in this same pass, instead of leaving them for a
        // separate rebind.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
