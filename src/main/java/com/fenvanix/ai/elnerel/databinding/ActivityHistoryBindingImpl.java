/*
 * Concrete history binding with a four-entry static map from view ids to indices 1 to 4, plus a
 * dirty-flag word that every method touches only under the instance lock. k() writes 2 and then
 * calls t() outside the lock. j() is true while the word is nonzero, and e() resets it to 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvanix.ai.elnerel.viewModel.HistoryViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362510, 1);
        sViewsWithIds.put(2131363789, 2);
        sViewsWithIds.put(2131363591, 3);
        sViewsWithIds.put(2131363974, 4);
    }

    @Override
    public final void e() {
        // Clearing under the same lock that j() reads with means a concurrent j() sees either the
        // old value or 0, never a partly written long.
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
            // The value 2 replaces whatever was stored before rather than being combined with it.
            mDirtyFlags = 2;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        // Any view model other than a HistoryViewModel fails here with ClassCastException before
        // true is returned; null is accepted.
        HistoryViewModel historyViewModel = (HistoryViewModel) viewModel;
        return true;
    }

    public ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootLayout,
            TabLayout tabLayout, CustomBoldTextView titleText, ViewPager2 pager) {
        super(bindingComponent, root, rootLayout, tabLayout, titleText, pager);
    }
}
