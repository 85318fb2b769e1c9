/*
 * Concrete subclass of DialogAiYearbookDescBinding whose only instance state is dirtyFlags. k()
 * writes 1 and calls t() once the lock is released, j() tests the flag for non-zero, and e()
 * writes 0, all while holding this object's monitor. x() and q() ignore their arguments and return
 * true and false.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogAiYearbookDescBindingImpl extends DialogAiYearbookDescBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        // Positions are local to this map: 2131363880 is position 1 here but 3 in
        // DialogAiYearbookPagerBindingImpl and 2 in DialogBindEmailBindingImpl.
        viewIdMap.put(2131363880, 1);
        viewIdMap.put(2131362530, 2);
        viewIdMap.put(2131363741, 3);
        viewIdMap.put(2131362534, 4);
        viewIdMap.put(2131363742, 5);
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

    public DialogAiYearbookDescBindingImpl(View root, int index, Object handle) {
        super(root, index, handle);
    }
}
