/*
 * Connects the process layout's views to the base class fields and forwards the vm to the included
 * custom title layout. The static block records slot 0 as the root, slot 1 as the include, and
 * slots 2 to 6 as the views with ids. mapBindings fills a seven-slot array, and the private
 * constructor unpacks that array into typed fields. Two dirty bits track state: 0x1 for a new vm
 * and 0x2 for a full invalidate. executeBindings takes a snapshot of the bits under a lock and
 * clears them, passes vm to the title binding when either bit is set, and then runs the title's
 * own pending bindings.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPredictionBabyProcessBindingImpl extends ActivityPredictionBabyProcessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven is the total slot count: the root, one include and five views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the root at slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_title"},
            new int[] {1},
            new int[] {com.fenvanix.ai.elnerel.R.layout.layout_custom_title});
        // Each entry maps a view id to its slot in the bindings array. Views without an entry here
        // are not captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_loading, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.pb_bar, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.v_color, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_process_state, 5);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_tips, 6);
    }
    /**
     * The included title's binding, registered by setContainedBinding so it works as a child of
     * this binding.
     */
    @Nullable
    private final com.fenvanix.ai.elnerel.databinding.LayoutCustomTitleBinding mboundView01;

    public ActivityPredictionBabyProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and puts each view or child binding into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPredictionBabyProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[5]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[6]
            , (com.fenvanix.ai.elnerel.view.GradientColorScrollView) bindings[4]
            );
        // Clears the tag the layout placed on the root view. setRootTag then stores this binding
        // on root so it can be found from the view later.
        this.main.setTag(null);
        this.mboundView01 = (com.fenvanix.ai.elnerel.databinding.LayoutCustomTitleBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings passes vm to the title even if setVm
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits instead of OR-ing them in, but 0x2 alone still passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views also refresh on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then asks the included title whether it has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 2 is the binding id of the vm variable
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.PredictionBabyProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.PredictionBabyProcessViewModel Vm) {
        // The field is assigned before the bit is set, so a rebind triggered by the bit always
        // reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable vm property, id 2, that the value changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title binding so its lifecycle-aware bindings follow this
        // screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the same lock means a setVm that runs
        // afterwards sets a fresh bit and gets its own pass. For example, after setVm the flags
        // are 0x1, and 0x1 & 0x3 is nonzero, so vm is forwarded.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvanix.ai.elnerel.viewModel.PredictionBabyProcessViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView01.setViewModel(vm);
        }
        // Runs the title's pending bindings in the same pass, whether or not vm changed.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
