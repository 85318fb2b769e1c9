/*
 * Binding passes for the filter-confirm dialog keep one dirty bit that k() sets, j() reports and
 * e() clears. No expressions are bound and no fields are observed.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class DialogAiFilterConfirmBindingImpl extends DialogAiFilterConfirmBinding {

    /**
     * Six numbers map to indices 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363394, 1);
        sViewsWithIds.put(2131362476, 2);
        sViewsWithIds.put(2131363880, 3);
        sViewsWithIds.put(2131363878, 4);
        sViewsWithIds.put(2131363908, 5);
        sViewsWithIds.put(2131361999, 6);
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
                // The flag is assigned rather than OR-ed, so exactly 0x1 is set.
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
        // Any BaseViewModel, including null, is accepted without being read.
        return true;
    }

    /**
     * The unusual order, with the image view ahead of the component, is passed through unchanged
     * to the superclass.
     */
    public DialogAiFilterConfirmBindingImpl(View view, AppCompatImageView imageView, DataBindingComponent component,
            CustomBoldTextView titleText, CustomBoldTextView confirmText) {
        super(view, imageView, component, titleText, confirmText);
    }
}
