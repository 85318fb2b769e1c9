/*
 * Figure-purchase binding that forwards its icon and price views and keeps a single dirtyFlags
 * word under the instance lock. k writes 1 and then calls t, j checks for nonzero, and e writes 0.
 * No data is bound, so the other hooks return constants.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class DialogFigureBuyBindingImpl extends DialogFigureBuyBinding {
    // layout view ids mapped to their index in the bound views
    public static final SparseIntArray viewIdToIndex;

    static {
        // Two view ids map to slots 1 and 2.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363700, 1);
        viewIdToIndex.put(2131362476, 2);

    }

    /**
     * 0 when clean and 1 after k; guarded by synchronized(this).
     */
    public long dirtyFlags;

    /**
     * Views are passed on as received, and dirtyFlags keeps its default 0.
     */
    public DialogFigureBuyBindingImpl(DataBindingComponent component, View root, AppCompatImageView iconImage, CustomBoldTextView priceText) {
        super(component, root, iconImage, priceText);
    }

    /**
     * Returns false for any input.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object value) {
        return false;
    }

    /**
     * Returns true regardless of the view model passed.
     */
    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    /**
     * Setting the flag before t means j already returns true while t runs.
     */
    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.t();
    }

    /**
     * True only between a k call and the next e.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Clears all bits at once under the lock.
     */
    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;

        }
    }

}
