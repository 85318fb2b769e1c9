/*
 * Concrete update-item binding with no bound variable, so x accepts anything and returns true
 * without casting. Its dirty flags use bit 0x1 alone: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemUpdateBindingImpl extends ItemUpdateBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363880, 1);
    }

    public long mDirtyFlags;

    public ItemUpdateBindingImpl(DataBindingComponent bindingComponent, View root, CustomTextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        // Any value, null included, is accepted and ignored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True between an invalidateAll and the next executeBindings, because only those
                // two methods write the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
