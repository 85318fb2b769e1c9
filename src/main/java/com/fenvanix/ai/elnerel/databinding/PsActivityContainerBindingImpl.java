/*
 * Concrete binding for the container layout, with no bound expressions. k marks it dirty with the
 * value 2, e clears the flags, and j reports whether any bit is set. q rejects every change
 * notice. The shared table holds two entries.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.viewModel.PictureSelectorViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class PsActivityContainerBindingImpl extends PsActivityContainerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void k() {
        synchronized (this) {
            // Uses 2 rather than 1, but j only checks for a nonzero value, so the effect is the
            // same.
            mDirtyFlags = 2L;
        }
        t();
    }

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        PictureSelectorViewModel variable = (PictureSelectorViewModel) viewModel;
        return true;
    }

    static {
        sViewsWithIds.put(2131362346, 1);
        sViewsWithIds.put(2131362334, 2);
    }


    public PsActivityContainerBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout leftContainer, FrameLayout rightContainer, LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, leftContainer, rightContainer, rootLayout);
    }

}
