/*
 * Binding for the feed menu item whose only state is dirtyFlags. k() sets it to 1 and calls t(),
 * e() resets it to 0, and j() reports whether it is nonzero. x() accepts any bean, and q() reports
 * no field change.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemFeedMenuBindingImpl extends ItemFeedMenuBinding  {

    /**
     * Two keys mapped to slot indexes 1 and 2, filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362529, 1);
        viewIds.put(2131363880, 2);
    }

    public long dirtyFlags;

    public ItemFeedMenuBindingImpl(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel bean) {
        return true;
    }

}
