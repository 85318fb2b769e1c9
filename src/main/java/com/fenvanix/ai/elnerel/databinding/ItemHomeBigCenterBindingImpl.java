/*
 * Concrete big-center home binding that tracks only dirtyFlags. k() sets the flag to 2 and then
 * calls t(); j() returns true until e() resets the flag to 0, and q() always returns false.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemHomeBigCenterBindingImpl extends ItemHomeBigCenterBinding {

    /**
     * Two keys are mapped to indices 1 and 2, and the table is built once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362529, 1);
        sViewsWithIds.put(2131363880, 2);
    }

    public long dirtyFlags;

    public ItemHomeBigCenterBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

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

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel ViewModel_) {
        // A non-null argument of any type other than EnhanceInfoBean makes this cast throw
        // ClassCastException; otherwise the result is true.
        EnhanceInfoBean bean = (EnhanceInfoBean) (Object) ViewModel_;
        return true;
    }

}
