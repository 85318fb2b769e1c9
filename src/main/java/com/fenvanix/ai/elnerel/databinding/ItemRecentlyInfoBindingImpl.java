/*
 * Binds an item layout with a RelativeLayout container but writes nothing into its views; it only
 * tracks pending changes in one flag word. k() marks the flags and then calls t(), j() reports
 * whether any flag is still set, and e() clears the flags without touching a view. x() only checks
 * the variable's type. Every read and write of mDirtyFlags happens under the instance lock, so the
 * three methods can run on different threads without losing an update.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemRecentlyInfoBindingImpl extends ItemRecentlyInfoBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits; 0 means nothing is waiting, and only k() ever makes it non-zero here.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363880, 1);
    }

    public ItemRecentlyInfoBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout container) {
        super(bindingComponent, root, container);
    }
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void k() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        t();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    /**
     * A null variable passes the cast and returns true; a non-null variable of any other class
     * throws ClassCastException.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        // The variable is only type-checked; nothing in this layout binds it
        EnhanceInfoBean bean = (EnhanceInfoBean) (Object) variable;
        return true;
    }
}
