/*
 * Ad-detail binding that forwards its five views to the parent and tracks only a lock-guarded
 * dirtyFlags word. k sets the word to 1 and then calls t, j reports whether it is nonzero, and e
 * resets it to 0. No model data is read or written, so these three calls make up the whole update
 * cycle.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class DialogDetailAdsBindingImpl extends DialogDetailAdsBinding {
    // layout view ids mapped to their index in the bound views
    public static final SparseIntArray viewIdToIndex;

    static {
        // Six view ids map to slots 1 through 6. The constructor below does not read this table.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363394, 1);
        viewIdToIndex.put(2131362476, 2);
        viewIdToIndex.put(2131363880, 3);
        viewIdToIndex.put(2131363878, 4);
        viewIdToIndex.put(2131363908, 5);
        viewIdToIndex.put(2131361999, 6);

    }

    /**
     * Pending-work bits. 0 means clean and 1 is the value k writes; every access below holds the
     * instance lock.
     */
    public long dirtyFlags;

    /**
     * The five views are forwarded as given, and a null argument is stored as null in the matching
     * parent field.
     */
    public DialogDetailAdsBindingImpl(DataBindingComponent component, View root, CustomBoldTextView boldTitleText, AppCompatImageView iconImage, CustomTextView bodyText, CustomBoldTextView primaryButtonText, CustomBoldTextView secondaryButtonText) {
        super(component, root, boldTitleText, iconImage, bodyText, primaryButtonText,secondaryButtonText);
    }

    /**
     * No field id is ever handled: the result is false whatever the arguments are.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object value) {
        return false;
    }

    /**
     * Returns true for any argument without storing or inspecting it.
     */
    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    /**
     * Because the lock is released before t runs, t may itself call j or e without blocking on
     * this object.
     */
    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.t();
    }

    /**
     * True exactly when k has run more recently than e, since those are the only writers shown.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * After this runs, j returns false until k is called again.
     */
    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;

        }
    }

}
