/*
 * Concrete history parent binding whose only state is dirtyFlags: k() sets it to 2 and calls t(),
 * j() returns true while it is non-zero, and e() clears it. Unlike most sibling bindings, the
 * caller chooses the local field count passed to the superclass.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.ai.elnerel.bean.HistoryListBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemHistoryParentBindingImpl extends ItemHistoryParentBinding {

    /**
     * Three keys map to indices 1 to 3, and the table is filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363880, 1);
        sViewsWithIds.put(2131363732, 2);
        sViewsWithIds.put(2131363354, 3);
    }

    public long dirtyFlags;

    public ItemHistoryParentBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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
            dirtyFlags = 2L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel ViewModel_) {
        // Any non-null argument that is not a HistoryListBean throws ClassCastException here.
        HistoryListBean bean = (HistoryListBean) (Object) ViewModel_;
        return true;
    }

}
