/*
 * Concrete suggestion-text binding whose only state is a dirty-flag word. invalidateAll sets the
 * word to 2 and requests a rebind, executeBindings zeroes it without touching any view, and
 * hasPendingBindings tests it under the same lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.TipsDescribeBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemTextualEditsSuggestionBindingImpl extends ItemTextualEditsSuggestionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362526, 1);
        sViewsWithIds.put(2131363866, 2);
    }

    public long mDirtyFlags;

    public ItemTextualEditsSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, CustomTextView suggestionText) {
        super(bindingComponent, root, suggestionText);
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        // The cast throws ClassCastException for anything but null or a TipsDescribeBean. The
        // value is not kept, and true is always returned.
        TipsDescribeBean tipsDescribeBean = (TipsDescribeBean) (Object) viewModel;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers use, so a flag set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
