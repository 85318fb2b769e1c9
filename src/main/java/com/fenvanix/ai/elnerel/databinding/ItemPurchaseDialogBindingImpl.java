/*
 * Concrete purchase-dialog binding with no bound expressions. x type-checks its variable and
 * returns true, and q ignores field changes. e clears the dirty flags without writing any view,
 * and j returns true while k's 0x2 is still pending. So nothing from the variable reaches the six
 * views through this class.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemPurchaseDialogBindingImpl extends ItemPurchaseDialogBinding  {

    /**
     * Filled once at class load, pairing six keys with view positions 1 to 6.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362746,1);
        viewIndexes.put(2131362529,2);
        viewIndexes.put(2131363880,3);
        viewIndexes.put(2131363819,4);
        viewIndexes.put(2131363813,5);
        viewIndexes.put(2131363816,6);
    }
    public long dirtyFlags;

    /**
     * Returns false for every field, so the dirty flags change only through k and e.
     */
    @Override
    public final boolean q(int fieldId, int index, Object variable) {
        return false;
    }


    /**
     * Forwards the six views in the same order to the superclass, which stores them by position.
     */
    public ItemPurchaseDialogBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView closeButton, LinearLayoutCompat planContainer, CustomTextView descriptionText, CustomBoldTextView monthlyPriceText, CustomBoldTextView yearlyPriceText, CustomBoldTextView lifetimePriceText) {
        super(bindingComponent, root, closeButton, planContainer, descriptionText, monthlyPriceText, yearlyPriceText, lifetimePriceText);
    }


    @Override
    public final boolean x(BaseViewModel variable) {
        // The cast throws ClassCastException for a non-null variable that is not a
        // PurchaseInfoBean; null passes.
        PurchaseInfoBean purchaseInfoBean = (PurchaseInfoBean) (Object) variable;
        return true;
    }

    @Override
    public final void e() {
        synchronized(this) {
                // Only the flags are reset; every view keeps whatever content it already had.
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public final void k() {
        synchronized(this) {
                // The value is assigned rather than ORed, replacing earlier bits; j then returns
                // true until the next e.
                this.dirtyFlags = 0x2L;
        }
        t();
    }


}
