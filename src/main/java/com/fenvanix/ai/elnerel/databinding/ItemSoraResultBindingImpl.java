/*
 * Concrete ItemSoraResultBinding that holds a thirteen-entry key map and a long of dirty bits.
 * invalidateAll stores 0x1 and requests a rebind, hasPendingBindings is true while the word is
 * nonzero, and executeBindings only zeroes it. All access to the flags is synchronized on the
 * instance.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemSoraResultBindingImpl extends ItemSoraResultBinding {

    /**
     * Thirteen keys map to 1 through 13 in insertion order. The map belongs to this class alone,
     * so a key shared with a sibling binding can carry a different index there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362529, 1);
        sViewsWithIds.put(2131362458, 2);
        sViewsWithIds.put(2131363966, 3);
        sViewsWithIds.put(2131362792, 4);
        sViewsWithIds.put(2131363848, 5);
        sViewsWithIds.put(2131363749, 6);
        sViewsWithIds.put(2131363833, 7);
        sViewsWithIds.put(2131362092, 8);
        sViewsWithIds.put(2131362811, 9);
        sViewsWithIds.put(2131362810, 10);
        sViewsWithIds.put(2131363837, 11);
        sViewsWithIds.put(2131362472, 12);
        sViewsWithIds.put(2131363936, 13);
    }

    public ItemSoraResultBindingImpl(DataBindingComponent bindingComponent, View root, View resultView) {
        super(bindingComponent, root, resultView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any model without looking at it.
     */
    @Override
    public final boolean x(BaseViewModel model) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
