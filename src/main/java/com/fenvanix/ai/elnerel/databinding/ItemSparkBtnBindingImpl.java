/*
 * Concrete ItemSparkBtnBinding that pairs a six-entry key map with a long of dirty bits.
 * invalidateAll writes 0x1 and requests a rebind, hasPendingBindings reports a nonzero word, and
 * executeBindings resets it to 0 without touching any view. Each step locks on the instance.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemSparkBtnBindingImpl extends ItemSparkBtnBinding {

    /**
     * Six keys, filled once when the class initialises, map to indices 1 to 6 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363718, 1);
        sViewsWithIds.put(2131362735, 2);
        sViewsWithIds.put(2131363770, 3);
        sViewsWithIds.put(2131363705, 4);
        sViewsWithIds.put(2131363862, 5);
        sViewsWithIds.put(2131362557, 6);
    }

    public ItemSparkBtnBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView sparkIcon,
            CustomBoldTextView sparkCount, ConstraintLayout sparkLayout, CustomBoldTextView sparkLabel,
            CustomTextView sparkTitle) {
        super(bindingComponent, root, sparkIcon, sparkCount, sparkLayout, sparkLabel, sparkTitle);
    }

    /**
     * The write overwrites rather than ORs, so calling this twice still leaves the flags at 1.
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

    /**
     * Returns false for every field change.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
