/*
 * Binding with nothing to bind. k() sets the single dirty bit 1 and calls t(), e() clears that
 * bit, and j() reports whether it is still set. x() returns true without reading its argument, so
 * any BaseViewModel, including null, is accepted. q() reports every field change as unhandled.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityDialogDemoBindingImpl extends ActivityDialogDemoBinding {

    /**
     * Two keys are mapped to indices 1 and 2 once, at class load; nothing in this class reads the
     * map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362510, 1);
        sViewsWithIds.put(2131363354, 2);
    }

    public ActivityDialogDemoBindingImpl(DataBindingComponent bindingComponent, View root,
                                         ConstraintLayout rootLayout, RecyclerView recyclerView
    ) {
        super(bindingComponent, root, rootLayout, recyclerView);
    }

    @Override
    public final void k() {
        synchronized(this) {
            // Bit 1 here plays the role bit 2 plays in the sibling view-only bindings; only
            // nonzero matters to j().
            this.mDirtyFlags = 1L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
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
            mDirtyFlags = 0L;
        }
    }
}
