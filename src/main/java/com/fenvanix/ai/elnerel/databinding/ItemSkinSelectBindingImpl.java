/*
 * Implements the skin-picker binding with a flag word that marks a pending refresh but sets
 * nothing on the three images. k() writes 0x1 and calls t(), j() checks for non-zero, and e()
 * clears the word. A static three-entry table is filled at class load. All flag reads and writes
 * take the instance lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemSkinSelectBindingImpl extends ItemSkinSelectBinding   {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362456, 1);
        sViewsWithIds.put(2131362467, 2);
        sViewsWithIds.put(2131362529, 3);
    }

    public ItemSkinSelectBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView first, AppCompatImageView second, AppCompatImageView third) {
        super(bindingComponent, root, first, second, third);
    }
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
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
    /**
     * Sets exactly 0x1 and discards earlier bits before t() runs.
     */
    @Override
    public final void k() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        t();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    /**
     * Always returns true without reading the argument, so a null or unrelated variable is still
     * accepted.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        return true;
    }
}
