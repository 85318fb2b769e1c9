/*
 * Binding implementation for a layout with two image views, a frame layout, a relative layout and
 * a plain view, and no observed variables. Four view ids map to indexes 1 through 4. The
 * dirty-flag long is the only state: k sets it to 0x1 and calls t, j tests it and e clears it, all
 * inside a lock on the instance.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemCustomAnimBindingImpl extends ItemCustomAnimBinding  {

    // view ids with their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes run 1 through 4; none of the views here gets index 0.
        sViewsWithIds.put(2131362393, 1);
        sViewsWithIds.put(2131363406, 2);
        sViewsWithIds.put(2131362394, 3);
        sViewsWithIds.put(2131363943, 4);
    }

    public ItemCustomAnimBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView firstImage,
            AppCompatImageView secondImage, FrameLayout frameContainer, RelativeLayout relativeContainer,
            View overlayView) {
        super(bindingComponent, root, firstImage, secondImage, frameContainer, relativeContainer, overlayView);
    }

    /**
     * Replaces any existing flags with 0x1 before t runs, so the flags are nonzero when t starts.
     */
    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        t();
    }

    /**
     * Nonzero flags give true; with no include there is nothing else to consult.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for any argument; nothing is stored.
     */
    @Override
    public final boolean x(BaseViewModel object) {
        return true;
    }

    /**
     * No field ids are observed, so this always reports false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Clears the flags under the shared lock, so a later j returns false until k runs again.
     */
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags
    public  long mDirtyFlags;
}
