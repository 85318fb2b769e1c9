/*
 * Binds the AI photo-upload screen: it fills six slots from the inflated tree, gives four views to
 * the parent and forwards the view model to an included title binding. Changes are kept as bits in
 * a dirty-flag long under synchronized(this). setVm sets flag 0, and invalidateAll replaces the
 * bits with flag 1. Both then request a rebind. executeBindings takes a copy of the bits, clears
 * them, passes the view model on when either bit was set, and then runs the child's bindings in
 * the same pass.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAiPhotoUploadBindingImpl extends ActivityAiPhotoUploadBinding {

    /**
     * Slot 0 (the root) includes layout_detail_title, which is bound as slot 1. There are 6 slots
     * in total, the same count that the constructor passes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_detail_title"},
            new int[] {1},
            new int[] {com.fenvanix.ai.elnerel.R.layout.layout_detail_title});
        // Slots 2 to 5 are recycler_view, ll_upload, tv_btn and iv_next. The constructor passes
        // them in the parent's parameter order (5, 3, 2, 4), not in slot order, so a change on
        // either side must be matched on the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.recycler_view, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_upload, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_btn, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_next, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Title child binding. Every invalidate, pending check, lifecycle change and execute here is
     * repeated on it.
     */
    @Nullable
    private final com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding mboundView1;

    public ActivityAiPhotoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAiPhotoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenvanix.libMvvm.view.MyBoldTextView) bindings[4]
            );
        this.mboundView1 = (com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the marker tag that mapBindings relied on. setRootTag then lets the binding be
        // found from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first bind, which hands the child the current view model; that value is
        // null if setVm has not run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits. Flag 1 alone passes the 0x3 test in
                // executeBindings.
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
        // This binding counts as pending while either it or the included title has work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 2, the same id that setVm notifies. Any other id returns false without
        // changing state.
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.AiPhotoUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiPhotoUploadViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // For example, flags 0 become 0x1. At the next pass, 0x1 & 0x3 is nonzero, so the
            // child receives the view model.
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
        // The child tracks its own lifecycle owner, so the owner is passed down here.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means changes made during this
            // pass set fresh bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvanix.ai.elnerel.viewModel.AiPhotoUploadViewModel vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask 0x3 covers both an explicit setVm and a full invalidation.
            mboundView1.setVm(vm);
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
