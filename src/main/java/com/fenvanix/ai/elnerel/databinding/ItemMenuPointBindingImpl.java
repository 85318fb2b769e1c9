/*
 * Concrete binding for the menu point item. A one-bit dirty word guarded by the instance lock is
 * set to 0x1 by k, reported by j and cleared by e, which writes no view. The static table maps a
 * single id to slot 1.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemMenuPointBindingImpl extends ItemMenuPointBinding  {

    // layout view ids mapped to their binding slot
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363946, 1);
    }

    public ItemMenuPointBindingImpl(DataBindingComponent bindingComponent, View root, View pointView) {
        super(bindingComponent, root, pointView);
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            // A newly built binding returns false here until k runs, since the field starts at the
            // Java default of 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
