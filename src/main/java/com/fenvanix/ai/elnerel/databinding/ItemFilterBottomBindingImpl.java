/*
 * Binding for the bottom filter item, with no variable and no bound expression. e() only clears
 * dirtyFlags and never writes iconView. k() sets the single flag bit, and j() reports whether that
 * bit is still set. x ignores its model and always returns true, so any model, null included, is
 * accepted.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemFilterBottomBindingImpl extends ItemFilterBottomBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362529, 1);
    }

    // set while a rebind is pending
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there is no view value to compute.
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
            // Only bit 0 is used here, so any nonzero value means a pass is pending.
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
        // The model is never read or cast, so no type is checked.
        return true;
    }

    public ItemFilterBottomBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView
) {
        super(bindingComponent, root, iconView);
    }
}
