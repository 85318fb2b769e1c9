/*
 * Binding passes for the eraser dialog keep one dirty bit and bind no expressions. k() sets the
 * bit and calls t(), j() reports it, and e() clears it. The setter accepts any view model.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class DialogAiEraserBindingImpl extends DialogAiEraserBinding {

    /**
     * Four numbers map to indices 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362476, 1);
        sViewsWithIds.put(2131363880, 2);
        sViewsWithIds.put(2131363701, 3);
        sViewsWithIds.put(2131363837, 4);
    }

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
                // The flag is assigned, not OR-ed, so exactly 0x1 is set.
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
        // The argument is not read, so any BaseViewModel or null yields true.
        return true;
    }

    public DialogAiEraserBindingImpl(DataBindingComponent component, View view, AppCompatImageView imageView,
            CustomBoldTextView titleText, CustomBoldTextView confirmText, CustomBoldTextView cancelText) {
        super(component, view, imageView, titleText, confirmText, cancelText);
    }
}
