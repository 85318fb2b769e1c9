/*
 * Shows an EnhanceInfoBean's title in the menu item's title view; the icons and layouts are only
 * held and are not written from data. setEnhanceInfo, which x also calls, stores the bean and ORs
 * in bit 0x1, while k assigns bit 0x2. e atomically takes and clears the bits, and when either bit
 * is set it writes the bean's title, or null without a bean, to titleText. j reports whether any
 * bit is outstanding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemDetailMenuBindingImpl extends ItemDetailMenuBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 stands for a new bean and bit 0x2 is written by k; both fall inside e's 0x3 mask.
     */
    public long mDirtyFlags;

    static {
        // The static table holds seven view ids for slots 2 to 8 and is built once at class load.
        sViewsWithIds.put(2131362746, 2);
        sViewsWithIds.put(2131363416, 3);
        sViewsWithIds.put(2131362529, 4);
        sViewsWithIds.put(2131362634, 5);
        sViewsWithIds.put(2131363405, 6);
        sViewsWithIds.put(2131362509, 7);
        sViewsWithIds.put(2131362636, 8);
    }

    @Override
    public final void setEnhanceInfo(EnhanceInfoBean EnhanceInfo) {
        // The field is set before the flag is raised, so the next pass of e reads this bean.
        this.mEnhanceInfo = EnhanceInfo;
        synchronized(this) {
            // The OR keeps a 0x2 already set by k instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        // d() runs before t(), and both run outside the lock.
        d();
        t();
    }

    @Override
    public final void e() {
        // Reading and zeroing the bits in one locked block means a setEnhanceInfo arriving after
        // the clear raises 0x1 again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String enhanceInfoTitle = null;
        EnhanceInfoBean enhanceInfo = mEnhanceInfo;

        // Example: setEnhanceInfo followed by k leaves 0x2, because k assigns. 0x2 & 0x3 = 2, so
        // the title is still read from the bean that was set.
        if ((dirtyFlags & 0x3L) != 0) {
                // Without a bean, enhanceInfoTitle stays null.
                if (enhanceInfo != null) {
                    enhanceInfoTitle = enhanceInfo.getTitle();
                }
        }
        // A null title clears the text view rather than skipping it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, enhanceInfoTitle);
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
                // Any pending 0x1 is replaced, but e's mask still matches 0x2, so the current
                // bean's title is re-applied.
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
        // A model of another type throws ClassCastException; null goes through to setEnhanceInfo.
        setEnhanceInfo((EnhanceInfoBean) (Object) model);
        return true;
    }

    public ItemDetailMenuBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView firstIcon,
            AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon,
            RelativeLayout secondLayout, RelativeLayout fourthLayout,
            ConstraintLayout rootLayout, CustomTextView titleText) {
        // All eight views are forwarded in the declared order.
        super(bindingComponent, root, firstIcon, secondIcon, thirdIcon, fourthIcon, secondLayout, fourthLayout,
                rootLayout, titleText);
    }
}
