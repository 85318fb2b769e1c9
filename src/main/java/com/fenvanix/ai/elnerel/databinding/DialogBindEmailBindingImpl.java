/*
 * Concrete email-binding dialog class that adds only a dirty flag to its base. k() stores 1 and
 * then calls t() outside the lock. j() returns whether the flag is non-zero, and e() stores 0. x()
 * always reports true, and q() always reports false.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomEditTextView;

public class DialogBindEmailBindingImpl extends DialogBindEmailBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        // Five keys numbered 1 to 5; 2131362476 also appears as position 1 in several other maps
        // of this package.
        viewIdMap.put(2131362476, 1);
        viewIdMap.put(2131363880, 2);
        viewIdMap.put(2131363752, 3);
        viewIdMap.put(2131362252, 4);
        viewIdMap.put(2131361995, 5);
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
            // Assigns 1 rather than combining with the current value, so repeated calls leave the
            // same single bit set.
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
     * Passes title, input and close button through in the same order the base constructor expects,
     * with no checks of its own.
     */
    public DialogBindEmailBindingImpl(DataBindingComponent component, View root, CustomBoldTextView titleView, CustomEditTextView emailInput, AppCompatImageView closeButton) {
        super(component, root, titleView, emailInput, closeButton);
    }
}
