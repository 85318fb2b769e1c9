/*
 * Binds the test variant of the subscription item, with seven table entries and one fewer text
 * view than the pro variant. As there, x takes a PurchaseInfoBean without putting any of its
 * values on screen. One long field, always read and written under the instance lock, carries the
 * pending state: k sets it and calls t(), e clears it, and j reports it. The static id table is
 * built once at class load and shared by all instances.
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

public class ItemCustomSubscribeTestBindingImpl extends ItemCustomSubscribeTestBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending. The only nonzero value any method here stores is 0x2, written
     * by k.
     */
    public long mDirtyFlags;

    static {
        // Maps view ids to slot indices 1 to 7. One id here differs from the pro table, and the
        // pro table's eighth entry has no counterpart.
        sViewsWithIds.put(2131362746, 1);
        sViewsWithIds.put(2131363798, 2);
        sViewsWithIds.put(2131363819, 3);
        sViewsWithIds.put(2131363813, 4);
        sViewsWithIds.put(2131362565, 5);
        sViewsWithIds.put(2131363816, 6);
        sViewsWithIds.put(2131363776, 7);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
                // A plain assignment, so whatever was pending becomes exactly 0x2 before t() is
                // called.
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
        // This throws ClassCastException for any non-null model that is not a PurchaseInfoBean;
        // null is accepted.
        PurchaseInfoBean bean = (PurchaseInfoBean) (Object) model;
        return true;
    }

    public ItemCustomSubscribeTestBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView backgroundImage, LinearLayoutCompat content,
            RelativeLayout rlContainer, AppCompatImageView pointImage, CustomBoldTextView subscribeTitle,
            CustomTextView subscribeSubTitle, CustomBoldTextView subscribePrice,
            CustomBoldTextView subscribeAddPrice) {
        // The subtitle arrives here as a CustomTextView, not the bold type used for the other text
        // views, and is forwarded in declared order.
        super(bindingComponent, root, 0, content, rlContainer, backgroundImage, subscribeTitle, subscribePrice);
    }

  /** Keeps the variable that the binding class declares; no view of this layout reads it. */
  @Override
  public void setVm(com.fenvanix.ai.elnerel.bean.PayListBean vm) {
    this.mVm = vm;
  }
}
