/*
 * Keeps one pending-update flag for a dialog binding in dirtyFlags. k() sets the flag to 1 and
 * then calls t(), j() reports true while it is non-zero, and e() sets it back to 0, so k()
 * followed by e() leaves j() false. Every read and write of the flag in these methods happens
 * under this object's lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogAiFittingBindingImpl extends DialogAiFittingBinding {

    /**
     * Static, so all instances share one table, which the static block fills once when the class
     * loads; each key maps to a position from 1 to 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        viewIdMap.put(2131362703, 1);
        viewIdMap.put(2131362476, 2);
        viewIdMap.put(2131363974, 3);
        viewIdMap.put(2131362571, 4);
        viewIdMap.put(2131363718, 5);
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

    /**
     * Ignores all three arguments and always reports false, so no call changes dirtyFlags.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable)
    {
        return false;
    }

    public DialogAiFittingBindingImpl(View root, int index, Object handle) {
        super(root, index, handle);
    }
}
