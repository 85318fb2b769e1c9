/*
 * Concrete discount-dialog binding whose state beyond the two base views is dirtyFlags. k() sets
 * the flag to 1 and then calls t(). j() reads it and e() resets it to 0, each under this object's
 * monitor. x() and q() ignore their inputs.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.BoldGradientTextView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class DialogCloseDiscountBindingImpl extends DialogCloseDiscountBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        // Four keys numbered 1 to 4; 2131363880 is first here but second in
        // DialogCloseStripeBindingImpl.
        viewIdMap.put(2131363880, 1);
        viewIdMap.put(2131363715, 2);
        viewIdMap.put(2131363815, 3);
        viewIdMap.put(2131363704, 4);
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
        // Always returns false, regardless of the local field id, field id or value.
        return false;
    }

    public DialogCloseDiscountBindingImpl(DataBindingComponent component, View root, CustomBoldTextView titleView, BoldGradientTextView discountText) {
        super(component, root, titleView, discountText);
    }
}
