/*
 * Runs a view binding's dirty-flag cycle without writing to any view: invalidateAll sets the flag
 * to 1 and executeBindings clears it. x accepts any model and leaves it untouched.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemAiFilterImageBindingImpl extends ItemAiFilterImageBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long mDirtyFlags;
    static {
        // Three keys mapped to positions 1 to 3, filled once at class load.
        viewIdIndexes.put(2131362834, 1);
        viewIdIndexes.put(2131362529, 2);
        viewIdIndexes.put(2131363426, 3);
    }

    public ItemAiFilterImageBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so a flag raised on another thread is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        return true;
    }
}
