/*
 * Implements the social-item binding with only a flag word and no view fields or data. k() sets
 * the word to 0x1 and calls t(), j() reports whether it is non-zero, and e() zeroes it. A
 * one-entry static table is filled at class load. All flag access is under the instance lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemSocialBindingImpl extends ItemSocialBinding   {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362606, 1);
    }

    /**
     * Unlike the other bindings, whose bases pass a fixed 0, this forwards the caller's
     * localFieldCount unchanged.
     */
    public ItemSocialBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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
     * Sets 0x1, replacing any other bits, so j() stays true until e() runs.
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
    @Override
    public final boolean x(BaseViewModel variable) {
        return true;
    }
}
