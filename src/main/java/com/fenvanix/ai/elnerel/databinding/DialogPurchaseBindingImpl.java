/*
 * Binds a dialog layout whose four views (an ImageWordView, a CustomButtonView, a
 * LinearLayoutCompat and a RecyclerView) the caller passes in ready-made, and tracks pending work
 * in a dirty-flag word that invalidateAll sets and executeBindings clears. The flag starts at zero
 * and the constructor never invalidates, so hasPendingBindings reports false until invalidateAll
 * is first called.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.ImageWordView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogPurchaseBindingImpl extends DialogPurchaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are binding slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363354, 1);
        sViewsWithIds.put(2131362735, 2);
        sViewsWithIds.put(2131362643, 3);
    }

    public DialogPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, ImageWordView imageWordView,
            CustomButtonView buttonView, LinearLayoutCompat linearLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, imageWordView, buttonView, linearLayout, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the lowest bit, so any earlier nonzero state becomes 1; requestRebind
                // runs after the lock is released.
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
        // Returns true for any view model, null included, and keeps no reference to it.
        return true;
    }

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
