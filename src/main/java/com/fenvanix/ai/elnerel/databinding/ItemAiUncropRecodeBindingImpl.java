/*
 * Binds no data for the recode row: its flag word carries only the refresh bit 0x1, and e clears
 * it without touching any view. The constructor passes the given views straight to the superclass
 * and does not call k, so the flags start at zero and j reports nothing pending until k sets 0x1.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemAiUncropRecodeBindingImpl extends ItemAiUncropRecodeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public ItemAiUncropRecodeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout frame,
            AppCompatImageView image, LinearLayoutCompat container) {
        super(bindingComponent, root, frame, image, container);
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
        // Any model, including null, is accepted and ignored.
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            // Nothing is read or written here, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
