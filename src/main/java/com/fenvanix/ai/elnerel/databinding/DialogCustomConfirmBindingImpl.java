/*
 * Concrete confirm-dialog binding that passes its five views to the base class and adds
 * dirtyFlags. k() sets the flag to 1 and then calls t(). j() reports whether it is set, and e()
 * clears it; each holds this object's lock while touching the flag.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class DialogCustomConfirmBindingImpl extends DialogCustomConfirmBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        // Five keys numbered 1 to 5; 2131363880 is position 3 here, so positions cannot be shared
        // across binding classes.
        viewIdMap.put(2131362476, 1);
        viewIdMap.put(2131363954, 2);
        viewIdMap.put(2131363880, 3);
        viewIdMap.put(2131363701, 4);
        viewIdMap.put(2131363714, 5);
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
        return false;
    }

    /**
     * Argument order close, title, message, confirm, divider must match the base constructor,
     * since three of the arguments share a type.
     */
    public DialogCustomConfirmBindingImpl(DataBindingComponent component, View root, AppCompatImageView closeButton, CustomBoldTextView titleView, CustomBoldTextView messageView, CustomBoldTextView confirmView, View divider) {
        super(component, root, closeButton, titleView, messageView, confirmView, divider);
    }
}
