/*
 * Binding for a group pager item with no views kept and no bound variable. e() clears dirtyFlags,
 * k() sets bit 0, j() reports it, and x ignores its model and always returns true. Unlike the
 * other bindings, its constructor passes the caller's local field count through instead of 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemGroupPagerBindingImpl extends ItemGroupPagerBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // One key maps to slot 1.
        viewIndexMap.put(2131363354, 1);
    }

    // set while a rebind is pending
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
            // Only bit 0 is used, so any nonzero value means a pending pass.
            this.dirtyFlags = 0x1L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        return true;
    }

    /**
     * The component arrives as Object, and the field count comes from the caller rather than being
     * fixed at 0.
     */
    public ItemGroupPagerBindingImpl(View root, int localFieldCount, Object bindingComponent
) {
        super(root, localFieldCount, bindingComponent);
    }
}
