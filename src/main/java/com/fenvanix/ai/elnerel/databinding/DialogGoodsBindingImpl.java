/*
 * Goods-dialog binding that passes its root layout to the parent and keeps one dirtyFlags word
 * under the instance lock. k writes 1 and then calls t, j tests for nonzero, and e writes 0. No
 * model fields exist, so the related hooks return constants.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogGoodsBindingImpl extends DialogGoodsBinding {
    // layout view ids mapped to their index in the bound views
    public static final SparseIntArray viewIdToIndex;

    static {
        // Six view ids map to slots 1 through 6. This class never reads the table.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362703, 1);
        viewIdToIndex.put(2131362476, 2);
        viewIdToIndex.put(2131363354, 3);
        viewIdToIndex.put(2131363718, 4);
        viewIdToIndex.put(2131363901, 5);
        viewIdToIndex.put(2131363820, 6);

    }

    /**
     * 0 when clean and 1 after k; all accesses below hold the lock.
     */
    public long dirtyFlags;

    /**
     * Forwards the layout as given, leaving dirtyFlags at 0.
     */
    public DialogGoodsBindingImpl(DataBindingComponent component, View root, RelativeLayout rootLayout) {
        super(component, root, rootLayout);
    }

    /**
     * False for any field id and value.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object value) {
        return false;
    }

    /**
     * True for every view model.
     */
    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    /**
     * The flag goes up before t is called, so j reports pending work during t.
     */
    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.t();
    }

    /**
     * True exactly when k has run since the last e.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Resets all bits under the lock.
     */
    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;

        }
    }

}
