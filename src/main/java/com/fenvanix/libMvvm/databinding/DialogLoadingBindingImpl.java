/*
 * Concrete binding for the one-text-view loading dialog, which has no expressions to evaluate. Its
 * only state is mDirtyFlags: invalidateAll sets it to 1 and executeBindings clears it, so
 * hasPendingBindings is true exactly between those calls. The view-model override ignores its
 * argument and returns true. The field-change override ignores its arguments and returns false.
 */
package com.fenvanix.libMvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class DialogLoadingBindingImpl extends DialogLoadingBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362553, 1);
        sViewsWithIds.put(2131363878, 2);
    }
    /**
     * Nonzero means a rebind is pending. Every method that touches it holds this object's monitor.
     */
    public long mDirtyFlags;

    public DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, CustomTextView loadingText) {
        super(bindingComponent, root, loadingText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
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
