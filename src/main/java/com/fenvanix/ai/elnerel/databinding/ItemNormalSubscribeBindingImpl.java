/*
 * Binding with no expressions for the subscription row. dirtyFlags, read and written only under
 * the instance lock, is set to 0x2 by k() before t() is called. j() sees it while it is non-zero,
 * and e() zeroes it without any view work. x() checks that its argument is a PurchaseInfoBean and
 * keeps nothing.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemNormalSubscribeBindingImpl extends ItemNormalSubscribeBinding {

    public static final SparseIntArray viewIndexMap;

    static {
        // Five keys, each mapped to its own slot from 1 to 5.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362746, 1);
        viewIndexMap.put(2131363798, 2);
        viewIndexMap.put(2131363819, 3);
        viewIndexMap.put(2131363813, 4);
        viewIndexMap.put(2131363776, 5);
    }

    /**
     * Zero from construction until k() runs.
     */
    public long dirtyFlags ;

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
            // Replaces the flags with 0x2 instead of OR-ing it in.
            dirtyFlags = 0x2L;
        }
        t();
    }

    /**
     * A null argument passes the cast; any other type throws ClassCastException.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        // the layout binds no expressions; only the variable type is checked
        PurchaseInfoBean purchaseInfoBean = (PurchaseInfoBean) (Object) variable;
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Takes the five views already resolved. Argument order alone decides which bold label becomes
     * priceTV, normalPayPriceTV or payPriceTV.
     */
    public ItemNormalSubscribeBindingImpl(DataBindingComponent bindingComponent, View root,LinearLayoutCompat rootLayout ,
                                               CustomBoldTextView priceTV, CustomBoldTextView   normalPayPriceTV, CustomBoldTextView payPriceTV  , CustomTextView purchaseHintTV) {
        super(bindingComponent, root, rootLayout ,   priceTV , normalPayPriceTV,payPriceTV ,     purchaseHintTV  );
    }

}
