/*
 * Concrete yearbook result binding with no variables and no view updates. The mask is its only
 * state: k() sets it to 0x1 and calls t(), e() clears it, and j() reports it. The static table
 * maps one fixed key to 1.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemAiYearbookResultBindingImpl extends ItemAiYearbookResultBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362529, 1);
    }

    /**
     * Unlike its siblings, takes localFieldCount from the caller instead of fixing it at 0.
     */
    public ItemAiYearbookResultBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        t();
    }

    /**
     * True from a k() call until the following e().
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Accepts any variable, null included, and returns true without storing it.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        return true;
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Always returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
