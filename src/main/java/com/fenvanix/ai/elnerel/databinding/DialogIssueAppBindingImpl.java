/*
 * Wraps a dialog layout whose image view, linear layout and list are handed to the parent
 * constructor already resolved. It keeps one dirty flag, and the methods share it: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogIssueAppBindingImpl extends DialogIssueAppBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362558, 1);
        sViewIds.put(2131363354, 2);
    }

    /**
     * This constructor does not call invalidateAll, so mDirtyFlags keeps its default 0 until
     * something invalidates it.
     */
    public DialogIssueAppBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView,
            LinearLayoutCompat layout, RecyclerView recyclerView) {
        super(bindingComponent, root, imageView, layout, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here, and any nonzero value makes hasPendingBindings
                // return true.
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
        // Returns true for every argument and keeps nothing.
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound to the views, so clearing the flag is the whole binding
            // step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
