/*
 * Binding implementation for a layout with a card view, three image views and a linear layout, and
 * no observed variables. Five view ids map to indexes 1 through 5. The dirty-flag long is the only
 * state: k sets it to 0x1, j reads it and e resets it, each inside a lock on this instance.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemClosetAddBindingImpl extends ItemClosetAddBinding  {

    // view ids with their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes run 1 through 5, one entry for each view the constructor receives.
        sViewsWithIds.put(2131362678, 1);
        sViewsWithIds.put(2131362149, 2);
        sViewsWithIds.put(2131362529, 3);
        sViewsWithIds.put(2131362472, 4);
        sViewsWithIds.put(2131362587, 5);
    }

    public ItemClosetAddBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView,
            AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
            LinearLayoutCompat contentLayout) {
        super(bindingComponent, root, cardView, firstImage, secondImage, thirdImage, contentLayout);
    }

    /**
     * Marks the binding dirty with 0x1 before calling t, overwriting any earlier value.
     */
    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        t();
    }

    /**
     * With nothing included, the answer depends on the flags alone.
     */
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
     * Returns true for any argument and keeps nothing.
     */
    @Override
    public final boolean x(BaseViewModel object) {
        return true;
    }

    /**
     * Every change notice returns false because no local fields are observed.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Zeroes the flags under the same lock that k and j use.
     */
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags
    public  long mDirtyFlags;
}
