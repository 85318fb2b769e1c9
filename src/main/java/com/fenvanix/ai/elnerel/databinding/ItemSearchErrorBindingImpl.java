/*
 * Implements the search-error binding with a flag word that no view update depends on. k() sets
 * the word to 0x1 and calls t(), j() reports whether it is non-zero, and e() zeroes it without
 * touching errorText. The static table is filled once at class load. All flag access is under the
 * instance lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemSearchErrorBindingImpl extends ItemSearchErrorBinding   {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363880, 1);
    }

    public ItemSearchErrorBindingImpl(DataBindingComponent bindingComponent, View root, CustomBoldTextView text) {
        super(bindingComponent, root, text);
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
     * Replaces whatever bits were set with 0x1 before t() runs.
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
     * Ignores the argument entirely, null or not, and always returns true.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        return true;
    }
}
