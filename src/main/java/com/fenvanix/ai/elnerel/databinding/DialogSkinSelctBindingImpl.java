/*
 * Binds an inflated layout rooted at a RelativeLayout, gathering three slots through mapBindings
 * and keeping no view fields. The private constructor type-checks the image view in slot 1 and the
 * RecyclerView in slot 2, clears the root's plain tag, attaches this binding with setRootTag and
 * requests one rebind through invalidateAll.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogSkinSelctBindingImpl extends DialogSkinSelctBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Two ids fill slots 1 and 2; with the root in slot 0, that makes the 3 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362476, 1);
        sViewsWithIds.put(2131363354, 2);
    }

    public DialogSkinSelctBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * A root that is not a RelativeLayout, or slot views of other types, make the casts here throw
     * ClassCastException.
     */
    private DialogSkinSelctBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // views without a field are only type-checked
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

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
            // Clearing to 0 is the whole binding pass; no view is updated.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
