/*
 * Concrete ItemSoraTypeBinding that forwards its constructor arguments in the base class's own
 * order. It keeps one dirty bit, 0x1, under the instance lock: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemSoraTypeBindingImpl extends ItemSoraTypeBinding {

    /**
     * Three keys map to the indices 1 to 3. The key that is index 1 in several sibling maps is
     * index 2 here, because each class numbers its own keys.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363943, 1);
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131363880, 3);
    }

    public ItemSoraTypeBindingImpl(View root, View typeDivider, AppCompatImageView typeIcon,
            DataBindingComponent bindingComponent, CustomTextView typeText) {
        super(root, typeDivider, typeIcon, bindingComponent, typeText);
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

    /**
     * Always returns true; the model is never inspected.
     */
    @Override
    public final boolean x(BaseViewModel model) {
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
