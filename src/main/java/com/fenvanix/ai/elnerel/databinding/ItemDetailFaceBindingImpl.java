/*
 * Binding for the face detail item; it binds no data and keeps only a pending flag under the
 * instance lock. k sets the flag to 0x1 and calls t(), e clears it, and j reports it. x accepts
 * any model without a cast. Three view ids are registered in the static table at class load.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemDetailFaceBindingImpl extends ItemDetailFaceBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The only nonzero value written is 0x1, by k.
     */
    public long mDirtyFlags;

    static {
        // This table maps view ids to slots 1 to 3 and is shared by every instance.
        sViewsWithIds.put(2131363449, 1);
        sViewsWithIds.put(2131362028, 2);
        sViewsWithIds.put(2131362529, 3);
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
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

    @Override
    public final void k() {
        synchronized(this) {
                // A plain assignment, so the pending value becomes exactly 0x1 before t() runs.
                mDirtyFlags = 0x1L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // No cast is made, so any model, including null, returns true.
        return true;
    }

    public ItemDetailFaceBindingImpl(DataBindingComponent bindingComponent, View root, ShadowLayout shadowLayout) {
        // Only the shadow layout is forwarded; nothing is read from data here.
        super(bindingComponent, root, shadowLayout);
    }
}
