/*
 * Binds the activity_ai_yearbook_result layout to its view model. The constructor maps the
 * inflated tree into a five-slot array, hands the loading view, the included title binding and the
 * recycler to the parent class, and schedules a first pass. setVm and changes reported by the
 * title binding set bits in mDirtyFlags under a lock. executeBindings then snapshots and clears
 * those bits, passes the view model down to the title binding when the vm or full-refresh bit is
 * set, and runs the title binding's own pending work.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.R;

public class ActivityAiYearbookResultBindingImpl extends ActivityAiYearbookResultBinding {

    /**
     * Slot 1, the content layout, hosts one include of layout_detail_title, and its binding is
     * stored in slot 2 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_detail_title"},
            new int[] {2},
            new int[] {R.layout.layout_detail_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.custom_loading, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    public ActivityAiYearbookResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must cover every slot index used above, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAiYearbookResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[4]
            , (com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.llHead);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags on mapped views are cleared once they have been read; setRootTag then stores this
        // binding on the root view so it can be found from that view later.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so other bits are dropped; 0x4 alone still passes
                // the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        llHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.AiYearbookResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiYearbookResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlHead((com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlHead(com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBinding LlHead, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids return false. A true result lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a bit that a setter sets
            // during the pass survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvanix.ai.elnerel.viewModel.AiYearbookResultViewModel vm = mVm;
        // Example: after setVm the bits are 0x2, and 0x2 & 0x6 is nonzero, so the title binding
        // receives vm, even a null one. A title change alone gives 0x1 & 0x6 = 0, which skips this
        // step, but the title still runs its own pending bindings below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llHead.setVm(vm);
        }
        executeBindingsOn(llHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llHead
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
