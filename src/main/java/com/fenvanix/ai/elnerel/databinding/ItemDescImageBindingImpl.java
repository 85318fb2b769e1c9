/*
 * Binding for a description image item that holds no view fields and binds no data. Pending state
 * lives in one long guarded by the instance lock. k sets it to 0x1 and calls t(), e clears it, and
 * j reports it. x accepts any model, including null, without a cast.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemDescImageBindingImpl extends ItemDescImageBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The only nonzero value written is 0x1, by k, unlike most sibling bindings, which use 0x2.
     */
    public long mDirtyFlags;

    static {
        // The static table has only two view ids, for slots 1 and 2.
        sViewsWithIds.put(2131362529, 1);
        sViewsWithIds.put(2131362609, 2);
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final void k() {
        synchronized(this) {
                // A plain assignment to 0x1, made under the lock, followed by t().
                mDirtyFlags = 0x1L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // No cast is made, so any BaseViewModel or null is accepted and true is returned.
        return true;
    }

    public ItemDescImageBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        // The component is typed as Object here and handed to the parent together with the
        // caller's local field count.
        super(root, localFieldCount, bindingComponent);
    }
}
