/*
 * Binds a subscription item whose layout has no data-driven text: x accepts a PurchaseInfoBean but
 * writes nothing from it to any view. The dirty-flag methods share one long under the instance
 * lock. k marks the binding pending and then calls t(), e clears the pending state, and j reports
 * whether anything is still pending. sViewsWithIds is one static table shared by every instance
 * and is filled once when the class loads.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemCustomSubscribeProBindingImpl extends ItemCustomSubscribeProBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: k sets them to 0x2, e resets them to 0, and j tests them for nonzero,
     * each while holding this instance's lock.
     */
    public long mDirtyFlags;

    static {
        // Keys are view ids and values are binding slot indices 1 to 8. Each id is entered once
        // here, before any instance can read the table.
        sViewsWithIds.put(2131362746, 1);
        sViewsWithIds.put(2131363798, 2);
        sViewsWithIds.put(2131363819, 3);
        sViewsWithIds.put(2131363861, 4);
        sViewsWithIds.put(2131362565, 5);
        sViewsWithIds.put(2131363816, 6);
        sViewsWithIds.put(2131363776, 7);
        sViewsWithIds.put(2131363840, 8);
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            // The read happens inside the lock so it cannot interleave with k or e on another
            // thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by 0x2 before t()
                // runs.
                mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // The cast throws ClassCastException when model is not a PurchaseInfoBean. A null model
        // passes the cast, and true is returned in both accepted cases.
        PurchaseInfoBean bean = (PurchaseInfoBean) (Object) model;
        return true;
    }

    public ItemCustomSubscribeProBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView backgroundImage, LinearLayoutCompat content,
            RelativeLayout rlContainer, AppCompatImageView pointImage, CustomBoldTextView subscribeTitle,
            CustomBoldTextView subscribeSubTitle, CustomBoldTextView subscribePrice,
            CustomBoldTextView subscribeAddPrice, CustomTextView subscribeNote) {
        // Every view is passed through to the parent in declared order; nothing is bound from data
        // at construction time.
        super(bindingComponent, root, backgroundImage, content, rlContainer, pointImage, subscribeTitle, subscribeSubTitle,
                subscribePrice, subscribeAddPrice, subscribeNote);
    }
}
