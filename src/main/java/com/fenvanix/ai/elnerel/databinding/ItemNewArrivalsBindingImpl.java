/*
 * Binding with no expressions for a layout exposing contentView. dirtyFlags, guarded by the
 * instance lock, is set to 0x2 by k() before t() is called. j() reports it while it is non-zero,
 * and e() clears it with no view work, since nothing in the layout is bound.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemNewArrivalsBindingImpl extends ItemNewArrivalsBinding {

    /**
     * Twenty keys, each mapped to its own slot number from 1 to 20.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362162, 1);
        viewIndexMap.put(2131362196, 2);
        viewIndexMap.put(2131362520, 3);
        viewIndexMap.put(2131362357, 4);
        viewIndexMap.put(2131363936, 5);
        viewIndexMap.put(2131362694, 6);
        viewIndexMap.put(2131363896, 7);
        viewIndexMap.put(2131363390, 8);
        viewIndexMap.put(2131362004, 9);
        viewIndexMap.put(2131362617, 10);
        viewIndexMap.put(2131363736, 11);
        viewIndexMap.put(2131363738, 12);
        viewIndexMap.put(2131363450, 13);
        viewIndexMap.put(2131363890, 14);
        viewIndexMap.put(2131363717, 15);
        viewIndexMap.put(2131362445, 16);
        viewIndexMap.put(2131362762, 17);
        viewIndexMap.put(2131362634, 18);
        viewIndexMap.put(2131363888, 19);
        viewIndexMap.put(2131363716, 20);
    }


    /**
     * Zero from construction until k() runs.
     */
    public long dirtyFlags;

    /**
     * Clears all pending bits; nothing is applied to the views.
     */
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
     * Writes 0x2 rather than OR-ing it in, so any earlier bits are replaced.
     */
    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        t();
    }

    /**
     * A null argument passes the cast; any object that is not an EnhanceInfoBean throws
     * ClassCastException.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        // the layout binds no expressions; only the variable type is checked
        EnhanceInfoBean enhanceInfoBean = (EnhanceInfoBean) (Object) variable;
        return true;
    }

    /**
     * Always false, so no field change ever requests a rebind.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * contentView is passed to the parent as given.
     */
    public ItemNewArrivalsBindingImpl(DataBindingComponent bindingComponent, View root, View contentView) {
        super(bindingComponent, root,   contentView );
    }

}
