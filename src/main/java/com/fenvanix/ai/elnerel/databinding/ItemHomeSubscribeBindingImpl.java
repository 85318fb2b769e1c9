/*
 * Concrete subscribe home binding that keeps only a dirty-flag word under the instance lock. k()
 * sets it to 1 and calls t(); j() then returns true until e() sets it back to 0. q() always
 * returns false and x() always returns true.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemHomeSubscribeBindingImpl extends ItemHomeSubscribeBinding {

    /**
     * Four keys map to indices 1 to 4, and the table is built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363456, 1);
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131362196, 3);
        sViewsWithIds.put(2131363936, 4);
    }

    /**
     * This class only ever writes 0 or 1 to this field.
     */
    public long dirtyFlags;

    public ItemHomeSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, View subscribeView) {
        super(bindingComponent, root, subscribeView);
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
