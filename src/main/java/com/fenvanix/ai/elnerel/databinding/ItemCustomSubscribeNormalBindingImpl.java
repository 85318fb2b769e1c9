/*
 * Binding implementation for a five-view layout whose map holds four view ids at indexes 1 through
 * 4. A long of dirty flags is its only state: k writes 0x2 and calls t, j reports whether the
 * flags are nonzero, and e zeroes them, each inside a lock on the instance. x only casts its
 * argument to PurchaseInfoBean and returns true.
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

public class ItemCustomSubscribeNormalBindingImpl extends ItemCustomSubscribeNormalBinding  {

    // view ids with their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four ids for the five views the constructor receives; indexes run 1 through 4.
        sViewsWithIds.put(2131362746, 1);
        sViewsWithIds.put(2131363798, 2);
        sViewsWithIds.put(2131363819, 3);
        sViewsWithIds.put(2131363776, 4);
    }

    /**
     * All five views are forwarded unchanged, in parameter order, to the abstract constructor.
     */
    public ItemCustomSubscribeNormalBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayoutCompat planLayout, RelativeLayout rootLayout, AppCompatImageView iconImage,
            CustomBoldTextView titleText, CustomBoldTextView priceText) {
        super(bindingComponent, root, planLayout, rootLayout, iconImage, titleText, priceText);
    }

    /**
     * Sets the flags to 0x2, replacing any earlier value, before t runs.
     */
    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        t();
    }

    /**
     * Any nonzero value, 0x2 included, gives true.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A non-null argument that is not a PurchaseInfoBean throws ClassCastException at this cast;
     * null gets through.
     */
    @Override
    public final boolean x(BaseViewModel object) {
        // the bound model is taken as a PurchaseInfoBean
        PurchaseInfoBean purchaseInfo = (PurchaseInfoBean) (Object) object;
        // Only reached after a successful cast, so the result is always true.
        return true;
    }

    /**
     * No local fields are observed, so this always returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Resets the flags to 0 under the lock, so j returns false until k runs again.
     */
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags
    public  long mDirtyFlags;
}
