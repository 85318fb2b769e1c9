/*
 * Gender-update binding that builds itself from the root view alone. The public constructor has p
 * collect the views into an array using viewIdToIndex. The private constructor then takes the
 * RecyclerView from slot 1 and the root layout from slot 0, passes the root to w, and calls k.
 * After construction dirtyFlags is 1, and it stays nonzero until e clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogGenderUpdateBindingImpl extends DialogGenderUpdateBinding {
    // layout view ids mapped to their index in the bound views
    public static final SparseIntArray viewIdToIndex;

    static {
        // The only mapped id goes to slot 1, which the private constructor casts to RecyclerView.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363354, 1);

    }

    /**
     * Pending bits under the instance lock. It is 1 after construction because k runs last.
     */
    public long dirtyFlags;

    /**
     * Calls p with the root, the count 2 and viewIdToIndex. The count matches the two slots read
     * back, bindings[0] and bindings[1].
     */
    public DialogGenderUpdateBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.p(component, root, 2, null, viewIdToIndex));
    }

    /**
     * Slot 1 must hold a RecyclerView and slot 0 a RelativeLayout. Any other view type at either
     * slot throws ClassCastException here.
     */
    private DialogGenderUpdateBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[1]);
        // All bits are set first. The k call below then overwrites them with 1, so -1 never
        // survives construction.
        dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // w is called before k, so the t call inside k happens after w has received the root.
        w(root);
        k();
    }

    /**
     * Always false, whichever field changed.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object value) {
        return false;
    }

    /**
     * True for any view model without reading it.
     */
    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    /**
     * Writing 1 replaces the -1 set during construction, as well as any other earlier value.
     */
    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.t();
    }

    /**
     * Right after construction this returns true, since k has set the flags to 1.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Brings the flags to 0, after which j returns false.
     */
    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;

        }
    }

}
