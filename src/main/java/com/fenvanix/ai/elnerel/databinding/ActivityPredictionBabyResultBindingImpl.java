/*
 * Binds the baby-prediction result screen's views and passes one view-model variable down to an
 * included title layout's own binding. mapBindings fills a ten-slot array from the two static
 * tables, the constructor hands those views to the superclass and keeps the included binding, and
 * invalidateAll then schedules a first pass. setVm marks a dirty bit, and executeBindings later
 * pushes the view model down and runs the included binding's pending work.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPredictionBabyResultBindingImpl extends ActivityPredictionBabyResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: the title layout included inside slot 0's view goes to slot 1, which
        // leaves slots 2 to 9 for the id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_title"},
            new int[] {1},
            new int[] {com.fenvanix.ai.elnerel.R.layout.layout_custom_title});
        // Each id maps to the slot index the constructor reads back, so the cast of bindings[2]
        // expects the view whose id is iv_image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_image, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_water, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_bottom, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_mom, 5);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_dad, 6);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_save, 7);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_share, 8);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.cb_loading, 9);
    }
    @Nullable
    private final com.fenvanix.ai.elnerel.databinding.LayoutCustomTitleBinding mboundView0;

    public ActivityPredictionBabyResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPredictionBabyResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[9]
            , (com.fenvanix.ai.elnerel.view.RoundImageView) bindings[6]
            , (com.fenvanix.ai.elnerel.photoView.PhotoView) bindings[2]
            , (com.fenvanix.ai.elnerel.view.RoundImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // The tag is cleared once the view has been mapped into a field.
        this.main.setTag(null);
        this.mboundView0 = (com.fenvanix.ai.elnerel.databinding.LayoutCustomTitleBinding) bindings[1];
        // Registers the included binding as a child of this one, so it follows this binding's
        // rebinds.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Sets dirty bit 0x2, so the first executeBindings passes the view model to the title
        // binding, and that value is null until setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 from setVm is overwritten, but both bits
        // lead to the same work in executeBindings.
        synchronized(this) {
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
        // Pending work in the included title binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id changes nothing and returns false.
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.PredictionBabyResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.PredictionBabyResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; together with 0x2 from invalidateAll the
            // flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Copies and clears the flags under the lock, so a setVm during this pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the title binding gets one consistent value for this pass.
        com.fenvanix.ai.elnerel.viewModel.PredictionBabyResultViewModel vm = mVm;

        // Either bit triggers the push: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2,
        // so the title binding receives the view model even if setVm was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(vm);
        }
        // Runs the title binding's pending bindings on every pass, even when no bit was set here.
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
