/*
 * Bottom button binding with no variables that writes none of its views. The dirty mask is its
 * only state: k() sets bit 0x1 and calls t(), e() clears it, and j() reports it. Four fixed keys
 * map to 1 through 4 in the static table.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemBottomBtnBindingImpl extends ItemBottomBtnBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363718, 1);
        sViewsWithIds.put(2131363770, 2);
        sViewsWithIds.put(2131363862, 3);
        sViewsWithIds.put(2131362466, 4);
    }


    /**
     * Forwards the four views in the order received.
     */
    public ItemBottomBtnBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, RelativeLayout rootLayout, CustomBoldTextView titleText, CustomTextView subtitleText) {
        super(bindingComponent, root, iconView, rootLayout, titleText, subtitleText);
    }

    /**
     * Zeroes the mask without any view work.
     */
    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses 0x1, not the 0x2 of several siblings, so j() turns true until e() runs.
     */
    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
     * Ignores its argument and always returns true.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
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
