/*
 * Group item binding with no bound data. invalidateAll sets the dirty flag to 1 and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it. x accepts any model
 * without reading it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemAiGroupBindingImpl extends ItemAiGroupBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Three keys mapped to positions 1 to 3, filled once at class load.
        viewIdIndexes.put(2131362529, 1);
        viewIdIndexes.put(2131362486, 2);
        viewIdIndexes.put(2131362086, 3);
    }

    public ItemAiGroupBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout groupLayout) {
        super(bindingComponent, root, groupLayout);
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

    @Override
    public final boolean x(BaseViewModel model) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Always false, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;

}
