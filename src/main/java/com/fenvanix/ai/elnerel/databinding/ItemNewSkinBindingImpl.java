/*
 * Binding with no expressions whose two views are handed in ready-made. k() sets dirtyFlags to 0x1
 * under the instance lock and then calls t(). j() is true while the flags are non-zero, and e()
 * clears them and touches no view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemNewSkinBindingImpl extends ItemNewSkinBinding {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Two keys, each mapped to its own slot, 1 or 2.
        viewIndexMap.put(2131363438, 1);
        viewIndexMap.put(2131362604, 2);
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
     * Overwrites any pending bits with 0x1, then calls t() outside the lock.
     */
    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        t();
    }

    /**
     * Accepts any argument, null included, and keeps nothing.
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
     * Passes ivSkin and skinLayout on in the parent's order.
     */
    public ItemNewSkinBindingImpl(DataBindingComponent bindingComponent, View root,  AppCompatImageView ivSkin, RelativeLayout skinLayout) {
        super(bindingComponent, root,   ivSkin  ,  skinLayout);
    }


}
