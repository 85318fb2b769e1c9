/*
 * Binding implementation with no variables or includes: three view ids map to indexes 1 through 3,
 * and a single long of dirty flags carries all of its state. k sets the flags to 0x1 and calls t,
 * j reports whether they are nonzero, and e sets them back to 0, all under a lock on this
 * instance.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemCoinsRecodeBindingImpl extends ItemCoinsRecodeBinding  {

    // view ids with their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // No view in this map gets index 0.
        sViewsWithIds.put(2131363880, 1);
        sViewsWithIds.put(2131363876, 2);
        sViewsWithIds.put(2131363858, 3);
    }

    public ItemCoinsRecodeBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootLayout,
            CustomBoldTextView titleText, CustomTextView subtitleText, CustomBoldTextView amountText) {
        super(bindingComponent, root, rootLayout, titleText, subtitleText, amountText);
    }

    /**
     * Assigns 0x1 outright, so any earlier bits are replaced before t is called.
     */
    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        t();
    }

    /**
     * Reads the flags inside the lock and returns true for any nonzero value.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true whatever is passed, null included.
     */
    @Override
    public final boolean x(BaseViewModel object) {
        return true;
    }

    /**
     * Always false, since this binding has no local field ids.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * After this reset, j returns false until k sets the flags again.
     */
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags
    public  long mDirtyFlags;
}
