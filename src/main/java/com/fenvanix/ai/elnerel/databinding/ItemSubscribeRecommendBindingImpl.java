/*
 * Concrete ItemSubscribeRecommendBinding that pairs a six-entry key map with a synchronized long
 * of dirty bits. invalidateAll sets 0x2 and requests a rebind, hasPendingBindings tests for a
 * nonzero word, and executeBindings resets it to 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemSubscribeRecommendBindingImpl extends ItemSubscribeRecommendBinding {

    /**
     * Six keys map to indices 1 through 6 in insertion order. Several of these keys also appear in
     * sibling maps, where they may carry other indices.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362162, 1);
        sViewsWithIds.put(2131362196, 2);
        sViewsWithIds.put(2131362520, 3);
        sViewsWithIds.put(2131363880, 4);
        sViewsWithIds.put(2131362634, 5);
        sViewsWithIds.put(2131363936, 6);
    }

    public ItemSubscribeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, View recommendView) {
        super(bindingComponent, root, recommendView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null model passes the cast. A model that is not an EnhanceInfoBean throws
     * ClassCastException instead of returning.
     */
    @Override
    public final boolean x(BaseViewModel model) {
        // The bound model has to be an EnhanceInfoBean
        EnhanceInfoBean item = (EnhanceInfoBean) (Object) model;
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
