/*
 * Binding for the detail opera item that binds no data. x type-checks an OperaMenuBean but writes
 * none of its values to a view. A single pending flag under the instance lock is set to 0x2 by k,
 * which then calls t(); e clears the flag and j reports it. The static table registers four view
 * ids at class load.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.ai.elnerel.bean.OperaMenuBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemDetailOperaBindingImpl extends ItemDetailOperaBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays 0 until k writes 0x2; e returns it to 0.
     */
    public long mDirtyFlags;

    static {
        // Maps four view ids to slots 1 to 4, shared by all instances.
        sViewsWithIds.put(2131362428, 1);
        sViewsWithIds.put(2131363385, 2);
        sViewsWithIds.put(2131362529, 3);
        sViewsWithIds.put(2131363880, 4);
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
                // The assignment discards any other bits before t() is called outside the lock.
                mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // A non-null model of another type throws ClassCastException here; null returns true.
        OperaMenuBean bean = (OperaMenuBean) (Object) model;
        return true;
    }

    public ItemDetailOperaBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        // The caller chooses the local field count, and it is forwarded with the untyped
        // component.
        super(root, localFieldCount, bindingComponent);
    }
}
