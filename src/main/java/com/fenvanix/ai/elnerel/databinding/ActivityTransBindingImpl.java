/*
 * Binds the trans screen with no views and no expressions, so mDirtyFlags is all it tracks. Unlike
 * the other bindings, it has no id table, and the caller supplies the local field count. k() sets
 * 2 and calls t(), j() reports the flags, and e() clears them. x() only checks that the model is a
 * TransViewModel.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import com.fenvanix.ai.elnerel.viewModel.TransViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityTransBindingImpl extends ActivityTransBinding {

    /**
     * Only 0 or 2 is ever written, always under the monitor.
     */
    public long mDirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * A model of another type throws ClassCastException; null is accepted and true returned.
     */
    @Override
    public final boolean x(BaseViewModel model) {
        // nothing is bound; the cast only checks the type
        TransViewModel viewModel = (TransViewModel) model;
        return true;
    }

    public ActivityTransBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
