/*
 * Implements a sign item binding whose layout holds a ConstraintLayout, two image views, a
 * RelativeLayout and two text views, all passed up to ItemSignBinding. The class binds no data:
 * k() sets the flag word to 0x1 and calls t(), j() reports whether it is non-zero, and e() zeroes
 * it. The static table with six entries is built once when the class loads. Every flag access
 * holds the instance lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemSignBindingImpl extends ItemSignBinding   {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362087, 1);
        sViewsWithIds.put(2131363385, 2);
        sViewsWithIds.put(2131363705, 3);
        sViewsWithIds.put(2131362472, 4);
        sViewsWithIds.put(2131363732, 5);
        sViewsWithIds.put(2131362515, 6);
    }

    /**
     * Forwards the six views unchanged and in the same order as they are received.
     */
    public ItemSignBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, AppCompatImageView img, AppCompatImageView img1, RelativeLayout layout1, CustomBoldTextView text, CustomTextView text1) {
        super(bindingComponent, root, layout, img, img1, layout1, text, text1);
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
     * Replaces any bits with 0x1, so j() is true until the next e().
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
     * The argument is never read; null or any BaseViewModel returns true.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        return true;
    }
}
