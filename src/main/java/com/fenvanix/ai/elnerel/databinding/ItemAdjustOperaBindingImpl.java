/*
 * Item binding with no bound values. A dirty-flag word, set by invalidateAll and cleared by
 * executeBindings, drives the rebind cycle, and x only type-checks an OperaMenuBean.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.ai.elnerel.bean.OperaMenuBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemAdjustOperaBindingImpl extends ItemAdjustOperaBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Four keys mapped to positions 1 to 4, filled once at class load.
        viewIdIndexes.put(2131362428, 1);
        viewIdIndexes.put(2131363385, 2);
        viewIdIndexes.put(2131362529, 3);
        viewIdIndexes.put(2131363880, 4);
    }

    public ItemAdjustOperaBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Only checks the model's type; nothing is bound from it
        OperaMenuBean datas = (OperaMenuBean) (Object) model;
        // Only null or an OperaMenuBean reaches this line. Routing the cast through Object skips
        // the compile-time check, so any other model throws ClassCastException at run time.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}
