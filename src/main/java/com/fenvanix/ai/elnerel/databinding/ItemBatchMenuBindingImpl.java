/*
 * Shows the title of an EnhanceInfoBean in the batch menu item's title text view. setEnhanceInfo
 * stores the bean and ORs in bit 0x1, and k() writes 0x2. e() swaps the mask to zero under the
 * lock and rewrites the title when either bit was set, and j() reports any pending bit until then.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemBatchMenuBindingImpl extends ItemBatchMenuBinding {

    /**
     * One fixed key maps to the value 2, filled at class load.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362529, 2);
    }



    public ItemBatchMenuBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, LinearLayoutCompat contentLayout, CustomBoldTextView titleText) {
        super(bindingComponent, root, imageView, contentLayout, titleText);
    }

    /**
     * Example: k() leaves 0x2, 0x2 & 0x3 = 2, so the title is re-read from enhanceInfo; with a
     * zero mask the view is not touched.
     */
    @Override
    public final void e() {
        long dirtyFlags = 0;
        // The copy and clear share one lock so a bit set after this point survives for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnhanceInfoBean enhanceInfo = this.enhanceInfo;

        java.lang.String enhanceInfoTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the title stays null, and the adapter is called with null.
            if (enhanceInfo != null) {
                // read enhanceInfo.title
                enhanceInfoTitle = enhanceInfo.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, enhanceInfoTitle);
        }
    }

    /**
     * Assigning the bean before setting 0x1 means any pass that sees the bit reads this bean.
     */
    @Override
    public final void setEnhanceInfo(EnhanceInfoBean enhanceInfo) {
        this.enhanceInfo = enhanceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d();
        t();
    }

    /**
     * Overwrites the mask with 0x2, dropping a pending 0x1, which is harmless since e() tests both
     * bits together.
     */
    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates to setEnhanceInfo, so null is accepted and marks the item dirty; always returns
     * true.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        setEnhanceInfo((EnhanceInfoBean) (Object) variable);
        return true;
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Always returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
