/*
 * Shows a SubscribeBean's title in titleView of a membership filter item, and iconView and
 * crownView are never written. setSubscribe and x store the bean and set bit 0, while k() sets bit
 * 1. e() copies and clears dirtyFlags under the lock, then writes the title if either bit was set.
 * j() returns true while any bit is still set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.SubscribeBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemFilterMemberShipBindingImpl extends ItemFilterMemberShipBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // Two keys map to slots 2 and 3.
        viewIndexMap.put(2131362456, 2);
        viewIndexMap.put(2131362529, 3);
    }

    // bit 0: bound bean changed, bit 1: full rebind requested
    public long dirtyFlags;

    @Override
    public final void setSubscribe(com.fenvanix.ai.elnerel.bean.SubscribeBean subscribe) {
        // Stored before flagging, so the e() that consumes this bit reads this bean. null is
        // accepted.
        this.mSubscribe = subscribe;
        synchronized(this) {
            this.dirtyFlags |= (long) 0x1;
        }
        d();
        t();
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = null;
        com.fenvanix.ai.elnerel.bean.SubscribeBean subscribe = this.mSubscribe;

        // A null subscribe leaves title null, and setText is still called with it. Example: flags
        // 0x2 from k() give 0x2 & 0x3 = 2, nonzero, so the title is rewritten even if no bean was
        // ever set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (subscribe != null) {
                    title = subscribe.getTitle();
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
            // Plain assignment discards a pending 0x1, which is fine because 0x2 passes the same
            // 0x3 test.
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
        // ClassCastException at run time unless model is null or a SubscribeBean.
        setSubscribe((SubscribeBean) (Object) model);
        return true;
    }

    public ItemFilterMemberShipBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView
, AppCompatImageView crownView
, CustomTextView titleView) {
        super(bindingComponent, root, iconView, crownView, titleView);
    }
}
