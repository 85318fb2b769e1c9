/*
 * Maps the inflated view tree into a nine-slot array and keeps the named views, the root
 * RelativeLayout, an inner LinearLayoutCompat and an included title binding. Its only state is the
 * dirty-flag long: 0x1 marks a new vm and 0x2 marks a full invalidation. setVm and invalidateAll
 * set these bits and request a rebind. executeBindings reads and clears the bits under the lock,
 * then passes vm to the included binding when either bit is set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityGroupPhotosResultBindingImpl extends ActivityGroupPhotosResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 9 must match the array size given to mapBindings. setIncludes(1, ...) marks
        // the include as sitting inside slot 1, the LinearLayoutCompat, with its binding stored in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_detail_title"},
            new int[] {2},
            new int[] {com.fenvanix.ai.elnerel.R.layout.layout_detail_title});
        // Maps view ids to array slots 3 through 8, and the private constructor reads the views
        // back by these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.card_stack_view, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_tips, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_delete, 5);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_download, 6);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.view_pager, 7);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.custom_loading, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @Nullable
    private final com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding mboundView11;

    public ActivityGroupPhotosResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the nine-slot array, leaving views with no id or
        // include entry out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGroupPhotosResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.yuyakaido.android.cardstackview.CardStackView) bindings[3]
            , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view so the view no longer carries
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Ensures the first rebind pushes vm, even while it is still null, to the included title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with 0x2, so the next
                // executeBindings sees 0x2 & 0x3 != 0 and passes vm down.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated as well, so it rebinds in full alongside this one.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included binding counts, so either one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, vm, is accepted. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.AiGroupPhotosResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiGroupPhotosResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a full rebind is not downgraded.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property-change listeners that property 2, vm, has a new value.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its own lifecycle-aware bindings follow this
        // one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setVm that arrives
            // afterwards sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvanix.ai.elnerel.viewModel.AiGroupPhotosResultViewModel vm = mVm;
        // For example, after only setVm the flags are 0x1, and 0x1 & 0x3 = 1, so the include
        // receives vm. With flags 0 this step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView11.setVm(vm);
        }
        // Runs even when no flag was set, so the included binding still flushes its own pending
        // changes.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag mapping end*/
}
