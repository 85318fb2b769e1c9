/*
 * Binds a PurchaseInfoBean into three text views. otherPriceText gets the nested other bean's
 * googlePrice, and priceText and discountPriceText both get the bean's own googlePrice.
 * setPurchaseInfo, also reached through x, stores the bean and raises bit 0x1, and k raises 0x2. e
 * takes and clears the flags under the lock, then re-reads and writes all three texts whenever
 * either bit was set. j only reports whether any bit is still pending.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemPurchaseBindingImpl extends ItemPurchaseBinding  {

    /**
     * Filled once at class load, pairing eight keys with view positions 4 to 11.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362773,4);
        viewIndexes.put(2131363816,5);
        viewIndexes.put(2131363971,6);
        viewIndexes.put(2131363906,7);
        viewIndexes.put(2131363846,8);
        viewIndexes.put(2131362764,9);
        viewIndexes.put(2131363803,10);
        viewIndexes.put(2131362837,11);
    }
    public long dirtyFlags;

    @Override
    public final void setPurchaseInfo(PurchaseInfoBean purchaseInfo) {
        // Stored before the bit is raised, so an e that observes bit 0x1 also reads this bean.
        this.purchaseInfo = purchaseInfo;
        synchronized(this) {
            // OR keeps a pending 0x2 from k; for example, flags 0x2 become 0x3, and e still does a
            // single rewrite.
            dirtyFlags |= 0x1L;
        }
        d();
        super.t();
    }

    @Override
    public final boolean q(int fieldId, int index, Object variable) {
        return false;
    }


    public ItemPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayoutCompat monthlyContainer, LinearLayoutCompat yearlyContainer, RelativeLayout badgeLayout, LinearLayoutCompat lifetimeContainer, CustomTextView otherPriceText, CustomBoldTextView priceText, CustomBoldTextView discountPriceText, CustomTextView originalPriceText, CustomBoldTextView titleText, CustomTextView subtitleText, CustomBoldTextView periodText, View divider) {
        super(bindingComponent, root, monthlyContainer, yearlyContainer, badgeLayout, lifetimeContainer, otherPriceText, priceText, discountPriceText, originalPriceText, titleText, subtitleText, periodText, divider);
    }


    @Override
    public final boolean x(BaseViewModel variable) {
        // A non-null variable that is not a PurchaseInfoBean throws ClassCastException. A null one
        // reaches setPurchaseInfo and leads to all three texts being set to null.
        PurchaseInfoBean purchaseInfoBean = (PurchaseInfoBean) (Object) variable;
        setPurchaseInfo(purchaseInfoBean);
        return true;
    }

    @Override
    public final void e() {
        // The flags are read and zeroed in one locked step, so a setPurchaseInfo that arrives
        // while the texts are being written is not lost and is handled by the next e.
        long dirtyFlags;
        synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        PurchaseInfoBean purchaseInfo = this.purchaseInfo;
        // All three start as null, so any read skipped below leaves the matching text set to null
        // rather than to a stale value.
        String purchaseInfoGooglePrice = null;
        String purchaseInfoOtherPurchaseInfoBeanGooglePrice = null;
        PurchaseInfoBean purchaseInfoOtherPurchaseInfoBean = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips both reads, leaving both prices and the nested bean null.
                if (purchaseInfo != null) {
                    // read purchaseInfo.googlePrice
                    purchaseInfoGooglePrice = purchaseInfo.getGooglePrice();
                    // read purchaseInfo.otherPurchaseInfoBean
                    purchaseInfoOtherPurchaseInfoBean = purchaseInfo.getOtherPurchaseInfoBean();
                }


                // Checked separately from the outer bean. For example, a bean with price P and no
                // other bean writes P to priceText and discountPriceText and null to
                // otherPriceText.
                if (purchaseInfoOtherPurchaseInfoBean != null) {
                    // read purchaseInfo.otherPurchaseInfoBean.googlePrice
                    purchaseInfoOtherPurchaseInfoBeanGooglePrice = purchaseInfoOtherPurchaseInfoBean.getGooglePrice();
                }
        }
        // Same 0x3 mask as above: flags 0x1 from setPurchaseInfo or 0x2 from k both rewrite all
        // three texts, while flags 0 leave them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.otherPriceText, purchaseInfoOtherPurchaseInfoBeanGooglePrice);
            TextViewBindingAdapter.setText(this.priceText, purchaseInfoGooglePrice);
            // discountPriceText receives the same string as priceText, not a separately computed
            // value.
            TextViewBindingAdapter.setText(this.discountPriceText, purchaseInfoGooglePrice);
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
                // Bit 0x2 alone passes e's 0x3 mask, so the three texts are rewritten from
                // whatever bean is stored, even a null one.
                this.dirtyFlags = 0x2L;
        }
        t();
    }


}
