/*
 * Concrete binding for a result tab with one flag bit. k sets the word to 0x1 and calls t, j
 * returns true while it is nonzero, and e clears it without writing tabText. x accepts any model,
 * null included, without reading it, and the static table maps two ids to slots 1 and 2.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemMoreResultTabBindingImpl extends ItemMoreResultTabBinding  {

    // layout view ids mapped to their binding slot
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363798, 1);
        sViewsWithIds.put(2131362473, 2);
    }

    public ItemMoreResultTabBindingImpl(DataBindingComponent bindingComponent, View root, CustomTextView tabText) {
        super(bindingComponent, root, tabText);
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        t();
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
    public final boolean x(BaseViewModel model) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Every field change is rejected, so among these methods only k sets a bit.
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
