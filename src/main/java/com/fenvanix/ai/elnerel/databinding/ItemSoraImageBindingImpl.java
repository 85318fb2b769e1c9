/*
 * Implements ItemSoraImageBinding with a single dirty bit, 0x1. invalidateAll sets the bit and
 * requests a rebind, hasPendingBindings tests it, and executeBindings clears it, all under the
 * object's lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemSoraImageBindingImpl extends ItemSoraImageBinding {

    /**
     * Three keys, each mapped once at class load to the indices 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362529, 1);
        sViewsWithIds.put(2131362486, 2);
        sViewsWithIds.put(2131362678, 3);
    }

    public ItemSoraImageBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView leftImage,
            AppCompatImageView rightImage, LinearLayoutCompat tagLayout) {
        super(bindingComponent, root, leftImage, rightImage, tagLayout);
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
     * Accepts any model, including null, and always returns true.
     */
    @Override
    public final boolean x(BaseViewModel model) {
        return true;
    }

    /**
     * Never reports a handled change: it returns false for every id pair and object.
     */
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
