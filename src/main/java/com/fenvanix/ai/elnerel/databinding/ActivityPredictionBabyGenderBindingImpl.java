/*
 * Implements the baby gender prediction binding, whose layout includes a shared title layout. It
 * maps the views, attaches the title binding as a child and passes vm to that child as its view
 * model. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the child,
 * keeping the two bindings in step. setVm sets bit 0x1 and requests a rebind, and executeBindings
 * copies and clears the flags under the lock, then updates and runs the title binding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.R;

public class ActivityPredictionBabyGenderBindingImpl extends ActivityPredictionBabyGenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the included title binding at 1 and four identified views at 2
        // to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly under the view in slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_custom_title"},
            new int[]{1}, new int[]{com.fenvanix.ai.elnerel.R.layout.layout_custom_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_female, 2);
        sViewsWithIds.put(R.id.ll_male, 3);
        sViewsWithIds.put(R.id.tv_predict, 4);
        sViewsWithIds.put(R.id.iv_btn_image, 5);
    }
    @Nullable
    private final com.fenvanix.ai.elnerel.databinding.LayoutCustomTitleBinding mboundView0;

    public ActivityPredictionBabyGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPredictionBabyGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // The root container in slot 0 becomes the main field, and its layout tag is cleared after
        // mapping.
        this.main.setTag(null);
        this.mboundView0 = (com.fenvanix.ai.elnerel.databinding.LayoutCustomTitleBinding) bindings[1];
        // Marks the title binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child so its own bindings are redone on the next pass.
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
        // A pending change in the included title also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the title binding the same owner, so any LiveData it observes follows the same
        // lifecycle.
        mboundView0.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.PredictionBabyGenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.PredictionBabyGenderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable checks, so listeners on the vm property hear about
        // the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVm call during this pass sets a fresh
            // bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvanix.ai.elnerel.viewModel.PredictionBabyGenderViewModel vm = mVm;

        // The 0x3 mask covers both bits: after invalidateAll the flags are 0x2, after setVm they
        // are 0x1, and in either case the current vm, possibly null, goes to the title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(vm);
        }
        // Runs the title binding's pending work now, so the new view model reaches its views in
        // the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
