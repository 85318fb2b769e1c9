/*
 * Holds the views of a layout made of a banner, an icon image and a line, and has no bound
 * variables, so binding never writes to them. invalidateAll sets the single dirty bit,
 * hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.youth.banner.Banner;

public class ItemYearbookFilterBannerBindingImpl extends ItemYearbookFilterBannerBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362456, 1);
        sViewsWithIds.put(2131361948, 2);
        sViewsWithIds.put(2131363952, 3);
    }

    public ItemYearbookFilterBannerBindingImpl(DataBindingComponent bindingComponent, View root, Banner banner,
            AppCompatImageView iconImage, View line) {
        super(bindingComponent, root, banner, iconImage, line);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so hasPendingBindings stays true from here until
                // executeBindings zeroes the mask.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel object) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
