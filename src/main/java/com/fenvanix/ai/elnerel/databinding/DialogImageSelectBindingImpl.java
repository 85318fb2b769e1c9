/*
 * Image-selection binding that builds itself from the root view. The public constructor has p
 * gather the views into an array using viewIdToIndex. The private constructor then casts slot 1 to
 * ImageSelectView and slot 0 to the root LinearLayoutCompat, passes the root to w, and calls k.
 * After construction the flags are 1.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.ImageSelectView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogImageSelectBindingImpl extends DialogImageSelectBinding {
    // layout view ids mapped to their index in the bound views
    public static final SparseIntArray viewIdToIndex;

    static {
        // The single mapped id goes to slot 1, which the private constructor reads as the
        // ImageSelectView.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363942, 1);

    }

    /**
     * Pending bits under the instance lock. It is 1 once construction finishes, because k runs
     * last.
     */
    public long dirtyFlags;

    /**
     * p receives the count 2, matching the two slots the private constructor reads back.
     */
    public DialogImageSelectBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.p(component, root, 2, null, viewIdToIndex));
    }

    /**
     * Slot 1 must be an ImageSelectView and slot 0 a LinearLayoutCompat, or the casts throw
     * ClassCastException.
     */
    private DialogImageSelectBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageSelectView) bindings[1]);
        // All bits are set first, and the k call below narrows them to 1.
        dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The root reaches w before k, so k's t call comes after w.
        w(root);
        k();
    }

    /**
     * Always false for any field change.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object value) {
        return false;
    }

    /**
     * True for any view model, argument unread.
     */
    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    /**
     * Writes 1 rather than ORing, so the -1 from construction is replaced.
     */
    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.t();
    }

    /**
     * Returns true right after construction, until e clears the flags.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Sets the flags to 0 under the lock.
     */
    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;

        }
    }

}
