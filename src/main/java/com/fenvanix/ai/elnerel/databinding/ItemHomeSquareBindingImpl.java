/*
 * Concrete square home binding that forwards card and divider to the base and tracks a dirty-flag
 * word. k() stores 1 and calls t(); j() reports true while the word is non-zero; e() resets it to
 * 0. q() and x() return constant results without touching state.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemHomeSquareBindingImpl extends ItemHomeSquareBinding {

    /**
     * Eight keys map to indices 1 through 8; six of these keys also appear, under different
     * indices, in the home all binding's table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363456, 1);
        sViewsWithIds.put(2131362158, 2);
        sViewsWithIds.put(2131362196, 3);
        sViewsWithIds.put(2131362520, 4);
        sViewsWithIds.put(2131362829, 5);
        sViewsWithIds.put(2131363880, 6);
        sViewsWithIds.put(2131362634, 7);
        sViewsWithIds.put(2131363936, 8);
    }

    /**
     * This class only ever writes 0 or 1 to this field.
     */
    public long dirtyFlags;

    public ItemHomeSquareBindingImpl(DataBindingComponent bindingComponent, View root, CardView squareCard,
            View squareDivider) {
        super(bindingComponent, root, squareCard, squareDivider);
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
