/*
 * Concrete large horizontal home binding that forwards its card and divider to the base and keeps
 * a dirty-flag word. k() stores 1 and calls t(), j() returns true while the word is non-zero, and
 * e() clears it; q() and x() have no effect on state.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemHomeHorizontalBigBindingImpl extends ItemHomeHorizontalBigBinding {

    /**
     * Five keys map to indices 1 to 5, and the table is filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363456, 1);
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131363880, 3);
        sViewsWithIds.put(2131362634, 4);
        sViewsWithIds.put(2131363936, 5);
    }

    public long dirtyFlags;

    public ItemHomeHorizontalBigBindingImpl(DataBindingComponent bindingComponent, View root, CardView bigCard,
            View bigDivider) {
        super(bindingComponent, root, bigCard, bigDivider);
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            // This class stores 1 here, while several sibling items store 2; j() treats both the
            // same because it only tests for non-zero.
            dirtyFlags = 1L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel ViewModel_) {
        return true;
    }

}
