/*
 * Concrete binding for the small vertical item that binds no data. Views arrive through the
 * constructor, and the class only keeps a dirty-flag word in step with invalidateAll,
 * executeBindings and hasPendingBindings.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemVerticalSmall916BindingImpl extends ItemVerticalSmall916Binding {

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

    public ItemVerticalSmall916BindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView, View divider) {
        super(bindingComponent, root, cardView, divider);
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        // No variable exists here, so the argument is ignored and true is returned, even for null.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No view is updated, so clearing the flags completes the pass and
                // hasPendingBindings turns false.
                mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses. With no variable, there is no separate
                // data bit.
                mDirtyFlags = 1L;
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

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
