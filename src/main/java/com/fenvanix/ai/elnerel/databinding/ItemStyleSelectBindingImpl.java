/*
 * Concrete ItemStyleSelectBinding with a two-entry key map and one dirty bit, 0x1. The bit is read
 * and written only under the instance lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemStyleSelectBindingImpl extends ItemStyleSelectBinding {

    /**
     * Two keys, mapped to 1 and 2 when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363385, 1);
        sViewsWithIds.put(2131362529, 2);
    }

    public ItemStyleSelectBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView selectIcon,
            RelativeLayout selectLayout) {
        super(bindingComponent, root, selectIcon, selectLayout);
    }

    /**
     * The lock covers only the write; requestRebind runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean x(BaseViewModel model) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * After this returns the flags are 0, so hasPendingBindings answers false until invalidateAll
     * runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
