/*
 * Implements the result-item binding with a flag word that tracks a pending refresh but drives no
 * view update. Its static table is filled once when the class loads. k() sets the word and calls
 * t(), j() reports whether it is non-zero, and e() zeroes it. x() accepts anything. Every access
 * to mDirtyFlags is under the instance lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.NanoImageSelectView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemResultNanoSelectBindingImpl extends ItemResultNanoSelectBinding   {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362171, 1);
        sViewsWithIds.put(2131363950, 2);
    }

    public ItemResultNanoSelectBindingImpl(DataBindingComponent bindingComponent, View root, NanoImageSelectView selectView) {
        super(bindingComponent, root, selectView);
    }
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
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
     * Uses 0x1 here, where several sibling bindings use 0x2; either way j() returns true until e()
     * clears the word.
     */
    @Override
    public final void k() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        t();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    /**
     * Takes any argument, including null, without reading it, and always reports it as handled.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        return true;
    }
}
