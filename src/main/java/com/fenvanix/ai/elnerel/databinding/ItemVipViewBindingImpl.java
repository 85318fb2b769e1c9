/*
 * Binds a PurchaseInfoBean to the VIP item, sending the cheap discount to an inner text view and
 * the goods description to priceText. x stores the bean and ORs in bit 0x1, while invalidateAll
 * sets bit 0x2. executeBindings takes the flags, zeroes them under the lock, and then writes both
 * texts when either bit is set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemVipViewBindingImpl extends ItemVipViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids placed in slots 3 to 9. Slots 0 to 2 hold the root layout, priceText
        // and mboundView2, which this table does not list.
        sViewsWithIds.put(2131362801, 3);
        sViewsWithIds.put(2131363449, 4);
        sViewsWithIds.put(2131363880, 5);
        sViewsWithIds.put(2131363819, 6);
        sViewsWithIds.put(2131363810, 7);
        sViewsWithIds.put(2131362773, 8);
        sViewsWithIds.put(2131362525, 9);
    }
    // views
    public final CustomTextView mboundView2;

    /**
     * All bits are set at first; the constructor's invalidateAll overwrites this with 2.
     */
    public long mDirtyFlags = -1L;

    public ItemVipViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is set up
    private ItemVipViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            , (CustomBoldTextView) bindings[1]
            );
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first pass writes both texts, using null if no bean has
        // been set yet.
        invalidateAll();
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        this.purchaseInfo = (PurchaseInfoBean) (Object) viewModel;
        synchronized (this) {
            // ORing keeps a pending 0x2. For example, flags of 2 become 3, and executeBindings
            // still sees a nonzero result under the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        d();
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a change made while the views
            // are being written sets a fresh flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseInfoBean purchaseInfo = this.purchaseInfo;
        String purchaseInfoGoodsDesc = null;
        String purchaseInfoCheapDiscount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, both strings stay null, and those nulls are what setText
                // receives.
                if (purchaseInfo != null) {
                    // read purchaseInfo.cheapDiscount
                    purchaseInfoCheapDiscount = purchaseInfo.getCheapDiscount();
                    // read purchaseInfo.goodsDesc
                    purchaseInfoGoodsDesc = purchaseInfo.getGoodsDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, purchaseInfoCheapDiscount);
            TextViewBindingAdapter.setText(this.priceText, purchaseInfoGoodsDesc);
        }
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 2, which still falls inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
