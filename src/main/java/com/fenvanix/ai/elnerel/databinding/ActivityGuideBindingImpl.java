/*
 * Concrete guide binding that adds a two-entry static map from view ids to indices 1 and 2, plus
 * one dirty-flag word guarded by the instance lock. k() marks the binding dirty with 1 and then
 * calls t(), j() turns any nonzero value into true, and e() resets the word to 0. q() and x()
 * accept any input and return fixed results.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363974, 1);
        sViewsWithIds.put(2131362412, 2);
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
            mDirtyFlags = 1;
        }
        // Called after the synchronized block ends, so this instance's lock is not held during
        // t().
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    public ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout contentLayout,
            ViewPager2 pager) {
        super(bindingComponent, root, contentLayout, pager);
    }
}
