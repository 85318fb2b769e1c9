/*
 * Concrete binding for the process item, with no expressions that read the bound bean. A
 * RecentProcessBean passed to x is only type-checked, and the pending flag is managed under the
 * instance lock: k sets it and calls t(), e clears it, j tests it. The static table pairs five
 * view ids with slots 1 to 5 and is shared by all instances.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.RecentProcessBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemDeatilProcessBindingImpl extends ItemDeatilProcessBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 0x2 after k and 0 after e; j treats any nonzero value as pending.
     */
    public long mDirtyFlags;

    static {
        // This table is filled once in the static initializer, so entries are never added per
        // instance.
        sViewsWithIds.put(2131362703, 1);
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131363880, 3);
        sViewsWithIds.put(2131363740, 4);
        sViewsWithIds.put(2131362487, 5);
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
                // This overwrites any previous bits with 0x2 instead of ORing, then calls t()
                // outside the lock.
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
        // A wrong model type fails here with ClassCastException, while null passes; either
        // accepted case returns true.
        RecentProcessBean bean = (RecentProcessBean) (Object) model;
        return true;
    }

    public ItemDeatilProcessBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView ivProcessImage,
            LinearLayoutCompat llInfo) {
        // Only the two views are forwarded; no data is applied until a later call.
        super(bindingComponent, root, ivProcessImage, llInfo);
    }
}
