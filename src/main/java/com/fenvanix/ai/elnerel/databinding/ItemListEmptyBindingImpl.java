/*
 * Concrete binding for the empty-list item with a single flag bit: k sets 0x1 and calls t, j
 * reports whether any bit is set, and e clears the word without writing views. x accepts any model
 * and q rejects every field change, so among these methods only k makes the binding pending.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemListEmptyBindingImpl extends ItemListEmptyBinding  {

    // layout view ids mapped to their binding slot
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362529, 1);
        sViewsWithIds.put(2131363753, 2);
        sViewsWithIds.put(2131362044, 3);
    }

    public ItemListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayoutCompat emptyLayout) {
        super(bindingComponent, root, emptyLayout);
    }

    @Override
    public final void k() {
        synchronized(this) {
                // Plain assignment, so k always leaves exactly 0x1 pending whatever was there
                // before.
                mDirtyFlags = 0x1L;
        }
        t();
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
    public final boolean x(BaseViewModel model) {
        // Returns true for any model, null included, because the model is neither cast nor stored.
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
