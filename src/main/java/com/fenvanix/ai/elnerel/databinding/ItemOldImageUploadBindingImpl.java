/*
 * Binding with no bound expressions that only tracks a dirty-flag word. k sets the word to 1. e
 * clears it without touching any view. j returns true while the word is non-zero. So between a k
 * and the next e, j reports pending work, and a rebind only resets the flag.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemOldImageUploadBindingImpl extends ItemOldImageUploadBinding  {

    /**
     * Filled once at class load, pairing three keys with view positions 1, 2 and 3.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362529,1);
        viewIndexes.put(2131362486,2);
        viewIndexes.put(2131362624,3);
    }
    /**
     * Every read and write of this word in the class happens inside synchronized(this), so j sees
     * the value last set by k or cleared by e.
     */
    public long dirtyFlags;

    @Override
    public final boolean q(int fieldId, int index, Object variable) {
        return false;
    }


    public ItemOldImageUploadBindingImpl(View root, int fieldId, Object variable) {
        super(root, fieldId, variable);
    }


    @Override
    public final boolean x(BaseViewModel variable) {
        return true;
    }

    @Override
    public final void e() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public final void k() {
        synchronized(this) {
                this.dirtyFlags = 1;
        }
        t();
    }


}
