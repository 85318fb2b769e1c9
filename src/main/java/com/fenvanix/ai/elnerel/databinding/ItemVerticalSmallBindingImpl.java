/*
 * Concrete small vertical item binding with no bound variable. Views are supplied to the
 * constructor, and the class only keeps a dirty-flag word, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings tests.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemVerticalSmallBindingImpl extends ItemVerticalSmallBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363456, 1);
        sViewsWithIds.put(2131362158, 2);
        sViewsWithIds.put(2131362196, 3);
        sViewsWithIds.put(2131362520, 4);
        sViewsWithIds.put(2131363880, 5);
        sViewsWithIds.put(2131362634, 6);
        sViewsWithIds.put(2131363936, 7);
    }

    public long mDirtyFlags;

    public ItemVerticalSmallBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView, View divider) {
        super(bindingComponent, root, cardView, divider);
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        // Whatever is passed, null included, is ignored and true is returned.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit 0x1, replacing the old value rather than ORing into it,
                // then asks for a rebind.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock keeps this test consistent with the writes made by the other
            // two methods.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
