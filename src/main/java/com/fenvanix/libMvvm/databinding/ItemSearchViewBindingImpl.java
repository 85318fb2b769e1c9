/*
 * Concrete binding for the search row, with no bound expressions. Its one piece of state is
 * mDirtyFlags: invalidateAll sets it to 1, executeBindings resets it to 0, and hasPendingBindings
 * tests it for nonzero. The view-model and field-change overrides ignore their arguments and
 * return true and false respectively.
 */
package com.fenvanix.libMvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomEditTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemSearchViewBindingImpl extends ItemSearchViewBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362257, 1);
        sViewsWithIds.put(2131362476, 2);
        sViewsWithIds.put(2131363841, 3);
    }
    public long mDirtyFlags;

    public ItemSearchViewBindingImpl(DataBindingComponent bindingComponent, View root, CustomEditTextView searchEdit, AppCompatImageView clearIcon, CustomTextView cancelText) {
        super(bindingComponent, root, searchEdit, clearIcon, cancelText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the monitor is released before the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
