/*
 * Balance-history row binding that writes none of its text views. e() clears the dirty mask, k()
 * sets 0x2 and calls t(), and j() reports whether a bit is pending. A CoinsItemBean passed to x()
 * never reaches the views. Three fixed keys map to 1 through 3.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.CoinsItemBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemBalanceHistoryBindingImpl extends ItemBalanceHistoryBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363880, 1);
        sViewsWithIds.put(2131363858, 2);
        sViewsWithIds.put(2131363876, 3);
    }

    public ItemBalanceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootLayout, CustomBoldTextView titleText, CustomTextView detailText, CustomBoldTextView amountText) {
        super(bindingComponent, root, rootLayout, titleText, detailText, amountText);
    }

    /**
     * No variable bits exist here, so each pass only zeroes the mask.
     */
    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * 0x2 is the only bit this class itself writes.
     */
    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        t();
    }

    /**
     * True after k() until e() runs.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns true without marking the row dirty, so a new bean causes no rebind.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        CoinsItemBean data = (CoinsItemBean) (Object) variable;
        return true;
    }

        // dirty flag
        public long mDirtyFlags;
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
