/*
 * Binding with no expressions for the single layoutAdd view. k() sets dirtyFlags to 0x1 under the
 * instance lock and then calls t(). j() is true while the flags are non-zero, and e() clears them
 * without touching any view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemOldImageUploadAddBindingImpl extends ItemOldImageUploadAddBinding {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // One key, mapped to slot 1.
        viewIndexMap.put(2131362086, 1);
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
     * Writes the single pending bit 0x1, then calls t() after releasing the lock.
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
     * layoutAdd is passed to the parent unchanged.
     */
    public ItemOldImageUploadAddBindingImpl(DataBindingComponent bindingComponent, View root,  ConstraintLayout layoutAdd) {
        super(bindingComponent, root,   layoutAdd );
    }

}
