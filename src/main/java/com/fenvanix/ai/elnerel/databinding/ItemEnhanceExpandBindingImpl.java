/*
 * Binding for an item layout whose only state is the dirtyFlags word. k() sets it to 2 and calls
 * t(), e() clears it, and j() reports whether it is nonzero. No bean value is copied into any
 * view: x() accepts an EnhanceInfoBean and returns true, and q() reports no field change.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemEnhanceExpandBindingImpl extends ItemEnhanceExpandBinding  {

    /**
     * Maps each key to a slot index from 1 to 3. The static block fills it once, when the class
     * loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362529, 1);
        viewIds.put(2131363966, 2);
        viewIds.put(2131361948, 3);
    }

    /**
     * Starts at 0. Only k() makes it nonzero, and only e() resets it.
     */
    public long dirtyFlags;

    public ItemEnhanceExpandBindingImpl(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel bean) {
        // The cast throws ClassCastException if bean is some other type. A null passes the cast,
        // and the method still returns true.
        EnhanceInfoBean enhanceInfoBean = (EnhanceInfoBean) (Object) bean;

        return true;
    }

}
