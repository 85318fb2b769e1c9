/*
 * Concrete subclass of DialogBalanceHistoryBinding that tracks one dirty flag: k() sets it to 1
 * and calls t(), j() reports true until e() resets it to 0. x() always returns true and q() always
 * returns false, whatever they are passed.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogBalanceHistoryBindingImpl extends DialogBalanceHistoryBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        // Filled once at class load with keys numbered 1 to 5; 2131363354 is position 4 here but
        // position 1 in DialogBatchMenuBindingImpl.
        viewIdMap.put(2131362476, 1);
        viewIdMap.put(2131363705, 2);
        viewIdMap.put(2131363586, 3);
        viewIdMap.put(2131363354, 4);
        viewIdMap.put(2131362061, 5);
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t();
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable)
    {
        return false;
    }

    public DialogBalanceHistoryBindingImpl(View root, int index, Object handle) {
        super(root, index, handle);
    }
}
