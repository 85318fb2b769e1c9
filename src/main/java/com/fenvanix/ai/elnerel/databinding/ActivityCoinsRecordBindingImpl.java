/*
 * Binding for a layout with a root layout, a tab bar and a ViewPager2 that has no expressions to
 * evaluate. Every invalidation sets a dirty flag and every execution clears it. k() sets the flag
 * and calls t(), j() reports whether the flag is still set, and e() resets it. x() and q() change
 * nothing, so the flag is the only state that ever moves.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvanix.ai.elnerel.viewModel.CoinsRecordViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityCoinsRecordBindingImpl extends ActivityCoinsRecordBinding {

    /**
     * Filled once in the static block with four keys mapped to indices 1 to 4, while the
     * constructor receives three views; nothing in this class reads the map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362476, 1);
        sViewsWithIds.put(2131363880, 2);
        sViewsWithIds.put(2131363591, 3);
        sViewsWithIds.put(2131363974, 4);
    }

    public ActivityCoinsRecordBindingImpl(DataBindingComponent bindingComponent, View root,
                                          ConstraintLayout rootLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, rootLayout, tabLayout, viewPager);
    }

    @Override
    public final void k() {
        synchronized (this) {
            // The value is assigned, not OR-ed, because 2 is the only bit this binding ever uses;
            // it stays set, and j() returns true, until e() runs.
            this.mDirtyFlags = 2L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // The layout binds nothing from the view model; only its type is checked.
        CoinsRecordViewModel viewModel = (CoinsRecordViewModel) model;
        // Returns true for any model that survives the cast: null passes the cast, while a model
        // of another type throws ClassCastException before this line.
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No local fields are tracked, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
