/*
 * Binding implementation for the sixteen-view layout, mapping sixteen view ids to indexes 1
 * through 16. Its only state is a long of dirty flags: k sets it to 0x2 and calls t, j reports
 * whether it is nonzero, and e zeroes it, all under a lock on this instance. x casts its argument
 * to PurchaseInfoBean before returning true, so that cast is the only check made on the bound
 * object.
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

public class ItemCustomSubscribeBindingImpl extends ItemCustomSubscribeBinding  {

    // view ids with their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Sixteen entries for sixteen views, with indexes running 1 through 16.
        sViewsWithIds.put(2131362746, 1);
        sViewsWithIds.put(2131362598, 2);
        sViewsWithIds.put(2131363798, 3);
        sViewsWithIds.put(2131363819, 4);
        sViewsWithIds.put(2131363722, 5);
        sViewsWithIds.put(2131363813, 6);
        sViewsWithIds.put(2131363776, 7);
        sViewsWithIds.put(2131363747, 8);
        sViewsWithIds.put(2131362707, 9);
        sViewsWithIds.put(2131363723, 10);
        sViewsWithIds.put(2131363687, 11);
        sViewsWithIds.put(2131363688, 12);
        sViewsWithIds.put(2131363689, 13);
        sViewsWithIds.put(2131363690, 14);
        sViewsWithIds.put(2131363691, 15);
        sViewsWithIds.put(2131363692, 16);
    }

    /**
     * Hands every view unchanged to the abstract constructor, in the same parameter order.
     */
    public ItemCustomSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView iconImage,
            LinearLayoutCompat topLayout, LinearLayoutCompat bottomLayout, RelativeLayout containerLayout,
            CustomBoldTextView titleText, CustomBoldTextView subtitleText, CustomBoldTextView priceText,
            CustomBoldTextView originalPriceText, CustomBoldTextView discountText, CustomBoldTextView periodText,
            CustomBoldTextView badgeText, CustomBoldTextView noteText, CustomBoldTextView tagText,
            CustomBoldTextView footerText, CustomTextView descriptionText, CustomTextView hintText) {
        super(bindingComponent, root, iconImage, topLayout, bottomLayout, containerLayout, titleText, subtitleText,
                priceText, originalPriceText, discountText, periodText, badgeText, noteText, tagText, footerText,
                descriptionText, hintText);
    }

    /**
     * Writes 0x2, where the bindings without a typed model write 0x1; j tests only for nonzero, so
     * either value marks the binding dirty.
     */
    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        t();
    }

    /**
     * Nonzero flags of any value give true.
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
     * The double cast through Object compiles for any BaseViewModel. At run time a non-null
     * argument of another type throws ClassCastException, while null passes.
     */
    @Override
    public final boolean x(BaseViewModel object) {
        // the bound model is taken as a PurchaseInfoBean
        PurchaseInfoBean purchaseInfo = (PurchaseInfoBean) (Object) object;
        // Reached only when the cast succeeds, so every return from this method is true.
        return true;
    }

    /**
     * No observed fields, so change notices are never handled.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Clears every bit, including the 0x2 written by k.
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
