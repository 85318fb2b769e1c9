/*
 * Download-limit binding that hands its four views to the parent and keeps one dirtyFlags word
 * under the instance lock. The life cycle is k, which writes 1 and then calls t, then j, which
 * checks for nonzero, then e, which writes 0. It has no model fields, so field-change and model
 * hooks return fixed answers.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class DialogDownloadLimitBindingImpl extends DialogDownloadLimitBinding {
    // layout view ids mapped to their index in the bound views
    public static final SparseIntArray viewIdToIndex;

    static {
        // Maps six view ids to slots 1 to 6. Nothing shown in this class looks the table up.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363394, 1);
        viewIdToIndex.put(2131362476, 2);
        viewIdToIndex.put(2131363880, 3);
        viewIdToIndex.put(2131363878, 4);
        viewIdToIndex.put(2131363908, 5);
        viewIdToIndex.put(2131361999, 6);

    }

    /**
     * 0 when clean, 1 after k. Only touched under synchronized(this) here.
     */
    public long dirtyFlags;

    /**
     * Forwards the four views in order and leaves dirtyFlags at its default 0.
     */
    public DialogDownloadLimitBindingImpl(DataBindingComponent component, View root, CustomBoldTextView titleText,
                                          AppCompatImageView iconImage, LinearLayoutCompat containerLayout, CustomBoldTextView actionButtonText) {
        super(component, root, titleText, iconImage, containerLayout, actionButtonText);
    }

    /**
     * Always false, so callers never see a field change accepted by this binding.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object value) {
        return false;
    }

    /**
     * Ignores the view model and reports true.
     */
    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    /**
     * Writes 1, not a bitwise OR, so any earlier bits are replaced rather than kept.
     */
    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.t();
    }

    /**
     * Returns false only after e or before the first k.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Clearing under the lock keeps it from interleaving with k or j.
     */
    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;

        }
    }

}
