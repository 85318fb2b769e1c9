/*
 * Shows an AiYearbookGoodsDialogBean's title in titleView of an HD purchase item. There is no
 * named setter: x casts the model, stores it in mGoods, sets bit 0 of dirtyFlags, then calls d()
 * and t(), and k() sets bit 1. e() copies and clears the flags under the lock and writes the title
 * when either bit was set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.AiYearbookGoodsDialogBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemHdPurchaseBindingImpl extends ItemHdPurchaseBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // Five keys map to slots 2 to 6.
        viewIndexMap.put(2131362746, 2);
        viewIndexMap.put(2131362703, 3);
        viewIndexMap.put(2131362598, 4);
        viewIndexMap.put(2131363819, 5);
        viewIndexMap.put(2131363776, 6);
    }

    // bit 0: bound bean changed, bit 1: full rebind requested
    public long dirtyFlags;

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = null;
        com.fenvanix.ai.elnerel.bean.AiYearbookGoodsDialogBean goods = this.mGoods;

        // A null goods bean leaves title null, and setText is still called with it. Example: flags
        // 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2 both rewrite the title, and 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
                if (goods != null) {
                    title = goods.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
            // Replaces any pending 0x1, with no effect on the outcome because e() masks both bits
            // together.
            this.dirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Throws ClassCastException unless model is null or an AiYearbookGoodsDialogBean, and in
        // that case the flags stay unchanged. The bean is stored before the flag so the next e()
        // reads it.
        this.mGoods = (AiYearbookGoodsDialogBean) (Object) model;
        synchronized(this) {
            this.dirtyFlags |= (long) 0x1;
        }
        d();
        t();
        return true;
    }

    public ItemHdPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout containerLayout
, CustomBoldTextView titleView) {
        super(bindingComponent, root, containerLayout, titleView);
    }
}
