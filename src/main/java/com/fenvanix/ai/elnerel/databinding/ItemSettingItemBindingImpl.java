/*
 * Implements the settings-row binding with a pending-change word that no view depends on. k() sets
 * 0x1 and calls t(), j() returns whether the word is non-zero, and e() clears it without touching
 * the icons or the label. x() accepts any variable. A static four-entry table is built once at
 * class load. All flag access is synchronized on the instance.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemSettingItemBindingImpl extends ItemSettingItemBinding   {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362526, 1);
        sViewsWithIds.put(2131363880, 2);
        sViewsWithIds.put(2131362610, 3);
        sViewsWithIds.put(2131362557, 4);
    }

    public ItemSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView left, AppCompatImageView middle, AppCompatImageView right, CustomTextView text) {
        super(bindingComponent, root, left, middle, right, text);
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
     * Overwrites the word with 0x1, so j() answers true until e() clears it.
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
     * Does not look at the argument and always reports success, even for null.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        return true;
    }
}
