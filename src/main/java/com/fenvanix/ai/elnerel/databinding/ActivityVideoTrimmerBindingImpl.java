/*
 * Binding passes with no expressions and no observed fields. The only state is one dirty bit,
 * which k() sets, j() reports and e() clears.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityVideoTrimmerBindingImpl extends ActivityVideoTrimmerBinding {

    public long mDirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        // The argument is ignored, so any BaseViewModel, including null, is accepted with true.
        return true;
    }

    /**
     * This implementation takes the local field count from its caller rather than fixing it in the
     * constructor.
     */
    public ActivityVideoTrimmerBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
