/*
 * Binding for the filter banner item. It forwards the Banner view to its base and binds no data.
 * Its only state is dirtyFlags: k() sets it to 1 and calls t(), e() clears it, and j() reports
 * whether it is nonzero.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.youth.banner.Banner;

public class ItemFilterBannerBindingImpl extends ItemFilterBannerBinding  {

    /**
     * Two keys mapped to slot indexes 1 and 2, filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362456, 1);
        viewIds.put(2131361948, 2);
    }

    public long dirtyFlags;
    public ItemFilterBannerBindingImpl(DataBindingComponent bindingComponent, View view, Banner banner) {
        super(bindingComponent, view, banner);
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel bean) {
        // Any bean, null included, is accepted and ignored.
        return true;
    }

}
