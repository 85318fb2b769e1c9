/*
 * Binding implementation whose layout includes a purchase-error layout at index 2 and maps
 * eighteen more view ids to indexes 3 through 20. Its dirty flags have two sources: k writes 0x2,
 * and a change notice from the included binding, routed by q to onChangePurchaseErrorLayout, ors
 * in 0x1. k, e and v forward to the included binding, and j asks it too, so a pending change in
 * either binding makes the pair dirty.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lihang.ShadowLayout;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemChristmasVipBindingImpl extends ItemChristmasVipBinding {

    /**
     * Sized 21 so that slots 0 through 20 exist, 20 being the highest index used below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds;
    static {
        // layout_purchase_error is included at index 2 inside the view at index 1
        sIncludes.a(1, new String[]{"layout_purchase_error"}, new int[]{2}, new int[]{2131558907});
        // The numbering starts at 3 because the include entry above already uses indexes 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362628, 3);
        sViewsWithIds.put(2131362607, 4);
        sViewsWithIds.put(2131362608, 5);
        sViewsWithIds.put(2131362703, 6);
        sViewsWithIds.put(2131363880, 7);
        sViewsWithIds.put(2131363816, 8);
        sViewsWithIds.put(2131363750, 9);
        sViewsWithIds.put(2131363808, 10);
        sViewsWithIds.put(2131363813, 11);
        sViewsWithIds.put(2131363793, 12);
        sViewsWithIds.put(2131362692, 13);
        sViewsWithIds.put(2131363951, 14);
        sViewsWithIds.put(2131362735, 15);
        sViewsWithIds.put(2131362557, 16);
        sViewsWithIds.put(2131363804, 17);
        sViewsWithIds.put(2131363899, 18);
        sViewsWithIds.put(2131363822, 19);
        sViewsWithIds.put(2131363835, 20);
    }

    public ItemChristmasVipBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView firstImage,
            AppCompatImageView secondImage, LinearLayoutCompat contentLayout, LayoutPurchaseErrorBinding purchaseErrorLayout,
            CustomBoldTextView titleText, CustomBoldTextView priceText, CustomTextView descriptionText,
            CustomBoldTextView discountText, CustomBoldTextView badgeText, ShadowLayout shadowContainer) {
        super(bindingComponent, root, firstImage, secondImage, contentLayout, purchaseErrorLayout, titleText, priceText,
                descriptionText, discountText, badgeText, shadowContainer);
    }

    /**
     * Writes 0x2 rather than or-ing it in, so a pending 0x1 from an included change is dropped:
     * flags 0x1 become 0x2, still nonzero.
     */
    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding gets the same call before t runs on this one.
        purchaseErrorLayout.k();
        t();
    }

    /**
     * This binding's own flags are checked first, under the lock. The included binding is asked
     * only when they are zero, and outside the lock.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (purchaseErrorLayout.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel object) {
        return true;
    }

    /**
     * Only local field id 0, the included binding, is routed on, with its argument cast to that
     * binding type; any other id returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangePurchaseErrorLayout((com.fenvanix.ai.elnerel.databinding.LayoutPurchaseErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks this binding dirty and returns true only for field id 0; any other field id leaves the
     * flags untouched and returns false.
     */
    private boolean onChangePurchaseErrorLayout(com.fenvanix.ai.elnerel.databinding.LayoutPurchaseErrorBinding PurchaseErrorLayout, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Or-ing keeps any bit already set: flags 0x2 become 0x3, and 0 becomes 0x1,
                    // so j then returns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears only this binding's flags under the lock, then calls f on the included binding
     * outside it.
     */
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        purchaseErrorLayout.f();
    }
    // pending rebind flags
    public  long mDirtyFlags;
    /**
     * The base handling runs first, then the same owner goes to the included binding, so both
     * receive the one lifecycle owner.
     */
    @Override
    public final void v(LifecycleOwner lifecycle_owner) {
        super.v(lifecycle_owner);
        purchaseErrorLayout.v(lifecycle_owner);
    }
}
