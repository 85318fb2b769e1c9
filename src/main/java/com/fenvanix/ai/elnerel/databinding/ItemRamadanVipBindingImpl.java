/*
 * Binding for a VIP offer layout whose only dynamic part is the included purchase-error binding.
 * It declares that include in includedLayouts and marks itself dirty through q when field 0
 * changes. It relays refresh and lifecycle calls to the nested binding: k sets 0x2 and calls the
 * nested k, and e clears its own flags and then calls the nested f. j is true if either this
 * binding's flags or the nested j report pending work. e writes none of this layout's own views.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lihang.ShadowLayout;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemRamadanVipBindingImpl extends ItemRamadanVipBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // 19 is one more than the highest position used here (18 in viewIndexes), so positions 0
        // to 18 all fit.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        // Position 2 used here is the one missing from viewIndexes, which starts at 3, so the
        // included layout and the plain views never share a position.
        includedLayouts.a(1, new String[]{"layout_purchase_error"}, new int[]{2}, new int[]{2131558907});
    }
    public static final SparseIntArray viewIndexes;

    static {
        // Filled once at class load, pairing sixteen keys with view positions 3 to 18.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131363880,3);
        viewIndexes.put(2131362703,4);
        viewIndexes.put(2131363816,5);
        viewIndexes.put(2131363877,6);
        viewIndexes.put(2131363808,7);
        viewIndexes.put(2131363813,8);
        viewIndexes.put(2131363764,9);
        viewIndexes.put(2131363793,10);
        viewIndexes.put(2131362692,11);
        viewIndexes.put(2131363951,12);
        viewIndexes.put(2131362735,13);
        viewIndexes.put(2131362557,14);
        viewIndexes.put(2131363804,15);
        viewIndexes.put(2131363899,16);
        viewIndexes.put(2131363822,17);
        viewIndexes.put(2131363835,18);
    }
    /**
     * Bit 0x1 comes from q when the included binding reports a change, and 0x2 comes from k.
     */
    public long dirtyFlags;
    @Override
    public final boolean q(int fieldId, int index, Object variable) {
        // Only field 0 with index 0 counts. For example, q(0, 0, v) raises bit 0x1 and returns
        // true, while q(1, 0, v) or q(0, 1, v) returns false and leaves the flags alone.
        if (fieldId == 0) {
            // The cast runs before the index test, so a non-null variable of another type throws
            // ClassCastException even when index is not 0.
            LayoutPurchaseErrorBinding binding = (LayoutPurchaseErrorBinding) variable;
            if (index == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public ItemRamadanVipBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootContainer, LayoutPurchaseErrorBinding purchaseErrorBinding, CustomBoldTextView titleText, CustomBoldTextView priceText, CustomTextView descriptionText, CustomBoldTextView oldPriceText, CustomBoldTextView discountText, CustomBoldTextView buttonText, ShadowLayout shadowLayout) {
        super(bindingComponent, root, rootContainer, purchaseErrorBinding, titleText, priceText, descriptionText, oldPriceText, discountText, buttonText, shadowLayout);
    }


    @Override
    public final boolean x(BaseViewModel variable) {
        // Accepts any variable, including null, and ignores it, since this layout binds no
        // variable of its own.
        return true;
    }

    @Override
    public final void e() {
        // The own flags are cleared before the nested call, so a change that q flags during that
        // call survives to the next pass.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        purchaseErrorBinding.f();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the included layout alone
        // still makes j true.
        if(purchaseErrorBinding.j()) {
            return true;
        }
        return false;

    }

    @Override
    public final void k() {
        synchronized(this) {
                // 0x2 is assigned and then the nested binding receives k too, so both levels
                // report pending work until their next rebind.
                this.dirtyFlags = 0x2L;
        }
        purchaseErrorBinding.k();
        t();
    }


    @Override
    public final void v(LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first and then to the included binding, so both are tied
        // to the same owner.
        super.v(lifecycleOwner);
        purchaseErrorBinding.v(lifecycleOwner);
    }
}
