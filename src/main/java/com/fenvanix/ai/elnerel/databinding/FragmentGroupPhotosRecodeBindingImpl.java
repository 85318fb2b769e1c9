/*
 * Concrete binding that maps the layout's views into an array, taking slot 0 as the root
 * RelativeLayout and slot 1 as the RecyclerView. Pending work is tracked in a dirty-flag bitmask
 * guarded by synchronized(this). setVm only stores the view model, and executeBindings writes
 * nothing to the views; it only clears the flags.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvanix.ai.elnerel.R;

public class FragmentGroupPhotosRecodeBindingImpl extends FragmentGroupPhotosRecodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView lands in slot 1 of the bindings array, and slot 0 holds the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentGroupPhotosRecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array, one slot for the root and one for the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentGroupPhotosRecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared so that setRootTag can mark the root with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Until executeBindings resets the mask to 0, hasPendingBindings reports true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 maps to vm; any other id returns false so the caller knows nothing
        // was set.
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.AiGroupPhotosRecodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiGroupPhotosRecodeViewModel Vm) {
        // No dirty bit is set and requestRebind is not called, so a new view model starts no
        // rebind.
        this.mVm = Vm;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
