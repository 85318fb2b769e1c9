/*
 * Image-orders binding that forwards its four views to the parent and keeps a lock-guarded
 * dirtyFlags word. k writes 1 and then calls t, j checks for nonzero, and e writes 0. Field-change
 * and model hooks return fixed results because nothing is bound.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class DialogImageOrdersBindingImpl extends DialogImageOrdersBinding {
    // layout view ids mapped to their index in the bound views
    public static final SparseIntArray viewIdToIndex;

    static {
        // Four view ids map to slots 1 through 4, one each.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362558, 1);
        viewIdToIndex.put(2131363354, 2);
        viewIdToIndex.put(2131363809, 3);
        viewIdToIndex.put(2131362065, 4);

    }

    /**
     * Pending bits. 0 means clean, and k and e write them only under synchronized(this).
     */
    public long dirtyFlags;

    /**
     * The views are forwarded in order, and dirtyFlags stays at its default of 0.
     */
    public DialogImageOrdersBindingImpl(DataBindingComponent component, View root, CoinsButtonView coinsButton, RecyclerView orderList, LinearLayoutCompat contentLayout, CustomTextView messageText) {
        super(component, root, coinsButton, orderList, contentLayout, messageText);
    }

    /**
     * Returns false no matter which field or value is given.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object value) {
        return false;
    }

    /**
     * Returns true without reading the view model.
     */
    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    /**
     * Since the lock is released before t, t may call j or e on this binding without deadlock.
     */
    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.t();
    }

    /**
     * Nonzero means pending. The value 1 written by k makes this true.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * After this, j returns false until k runs again.
     */
    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;

        }
    }

}
