/*
 * Concrete stripe-dialog binding that forwards its close image to the base class. The only added
 * state is dirtyFlags: k() sets it to 1 and then calls t(), j() reports it as non-zero, and e()
 * clears it. All three methods lock on this instance.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogCloseStripeBindingImpl extends DialogCloseStripeBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        // Two keys, numbered 1 and 2 in insertion order.
        viewIdMap.put(2131362476, 1);
        viewIdMap.put(2131363880, 2);
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Sets the flag under the lock so that a j() call on another thread sees the new
            // value.
            dirtyFlags = 1L;
        }
        t();
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable)
    {
        return false;
    }

    public DialogCloseStripeBindingImpl(DataBindingComponent component, View root, AppCompatImageView closeButton) {
        super(component, root, closeButton);
    }
}
