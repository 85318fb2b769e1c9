/*
 * Binds nothing to its image view; only the dirty mask changes, and here k() uses bit 0x1 rather
 * than the 0x2 used by several sibling bindings.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemAiYearbookRecodeItemBindingImpl extends ItemAiYearbookRecodeItemBinding {


    public ItemAiYearbookRecodeItemBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    /**
     * Zeroes the mask and does no view work.
     */
    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Makes j() return true until e() next runs.
     */
    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores its argument and always returns true.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        return true;
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
