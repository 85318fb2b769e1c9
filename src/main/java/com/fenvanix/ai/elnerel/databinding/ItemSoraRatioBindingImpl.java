/*
 * Concrete ItemSoraRatioBinding with no key map and one dirty bit. invalidateAll sets the bit to
 * 0x1 and then requests a rebind, executeBindings resets it to 0, and hasPendingBindings reads the
 * value under the same lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemSoraRatioBindingImpl extends ItemSoraRatioBinding {

    public ItemSoraRatioBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView ratioText) {
        super(bindingComponent, root, ratioText);
    }

    /**
     * The flag is written before requestRebind, so a pending check made right after this call
     * already sees 1.
     */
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
