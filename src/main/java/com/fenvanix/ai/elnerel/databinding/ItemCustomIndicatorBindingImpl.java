/*
 * Binding implementation for a layout whose only referenced view is a RecyclerView, mapped at
 * index 1. The dirty-flag long is set to 0x1 by k before t runs, tested by j and reset by e, each
 * under a lock on this instance.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemCustomIndicatorBindingImpl extends ItemCustomIndicatorBinding  {

    // view ids with their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The single mapped view takes index 1; index 0 is not used here.
        sViewsWithIds.put(2131363354, 1);
    }

    public ItemCustomIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView indicatorList) {
        super(bindingComponent, root, indicatorList);
    }

    /**
     * Assigns 0x1 outright, dropping any earlier value, then calls t.
     */
    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        t();
    }

    /**
     * Answers from the flags alone, since no included binding exists.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any argument without keeping it.
     */
    @Override
    public final boolean x(BaseViewModel object) {
        return true;
    }

    /**
     * No local fields are observed, so every change notice returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Zeroes the flags under the lock shared with k and j.
     */
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags
    public  long mDirtyFlags;
}
