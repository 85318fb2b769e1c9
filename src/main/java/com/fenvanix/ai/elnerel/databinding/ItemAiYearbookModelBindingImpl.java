/*
 * Binds no data for a yearbook model row: k sets the single flag 0x1, j reports it and e clears it
 * without writing any view. The constructor forwards root, local field count and component to the
 * superclass and does not call k, so the flags start at zero.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemAiYearbookModelBindingImpl extends ItemAiYearbookModelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps title to slot 1 and clear to slot 2 of a bindings array.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.clear, 2);
    }

    public ItemAiYearbookModelBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        t();
    }

    @Override
    public final boolean j() {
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
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
