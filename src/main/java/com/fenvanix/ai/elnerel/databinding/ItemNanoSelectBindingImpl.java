/*
 * Binding with no expressions for a card holding a NanoImageSelectView. k() sets dirtyFlags to 0x1
 * under the instance lock and then calls t(). j() is true while the flags are non-zero, and e()
 * clears them without touching any view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.NanoImageSelectView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemNanoSelectBindingImpl extends ItemNanoSelectBinding {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Two keys, each mapped to its own slot, 1 or 2.
        viewIndexMap.put(2131362171, 1);
        viewIndexMap.put(2131363950, 2);
    }


    /**
     * Zero from construction until k() runs.
     */
    public long dirtyFlags ;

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

    /**
     * Writes the single pending bit 0x1 under the lock, then calls t() outside it.
     */
    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        t();
    }

    /**
     * Returns true for every argument, null included, and stores nothing.
     */
    @Override
    public final boolean x(BaseViewModel variable) {

        return true;
    }


    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * The views arrive already resolved and are passed on unchanged.
     */
    public ItemNanoSelectBindingImpl(DataBindingComponent bindingComponent, View root, CardView rootCard, NanoImageSelectView imageSelectView) {
        super(bindingComponent, root,   rootCard , imageSelectView );
    }
}
