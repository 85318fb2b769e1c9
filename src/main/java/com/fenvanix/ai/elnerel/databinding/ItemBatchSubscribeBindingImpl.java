/*
 * Binding for a batch subscription item built on seven views: two images, a top layout, a content
 * RelativeLayout, bold title and value texts, and a plain subtitle. It binds no data. e() only
 * zeroes the dirty mask, k() sets 0x2 and calls t(), and j() reports whether a bit is pending. A
 * PurchaseInfoBean passed to x() is not stored.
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

public class ItemBatchSubscribeBindingImpl extends ItemBatchSubscribeBinding {

    /**
     * Seven fixed keys map to the values 1 through 7, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362746, 1);
        sViewsWithIds.put(2131362703, 2);
        sViewsWithIds.put(2131362609, 3);
        sViewsWithIds.put(2131363798, 4);
        sViewsWithIds.put(2131363819, 5);
        sViewsWithIds.put(2131363813, 6);
        sViewsWithIds.put(2131362525, 7);
    }


    /**
     * Hands the seven views to the superclass in the order received; swapping two of the same type
     * would still compile but bind the wrong view.
     */
    public ItemBatchSubscribeBindingImpl(DataBindingComponent bindingComponent, View root,
                                         AppCompatImageView imgCoin, AppCompatImageView imgSelected,
                                         LinearLayoutCompat lftTopView, RelativeLayout rltTopContent,
                                         CustomBoldTextView itemTitle, CustomBoldTextView itemValue,
                                         CustomTextView itemSubTitle) {
        super(bindingComponent, root, 0, imgCoin, imgSelected, lftTopView, rltTopContent, itemTitle, itemValue,
                itemSubTitle);
    }

    /**
     * Clears the mask and touches no view.
     */
    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Keeps j() true until the next e().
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
     * Returns true for any argument and sets no dirty bit, so no rebind follows.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        PurchaseInfoBean data = (PurchaseInfoBean) (Object) variable;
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

  /** Keeps the variable that the binding class declares; no view of this layout reads it. */
  @Override
  public void setVm(com.fenvanix.ai.elnerel.bean.PayListBean vm) {
    this.mVm = vm;
  }
}
