/*
 * Face-tips binding whose constructor just relays the root, field count and component to the
 * parent. Its only state is a lock-guarded dirtyFlags word: k writes 1 before calling t, j tests
 * it for nonzero and e writes 0. Because the layout exposes no views or fields, the hooks for
 * field changes and view models return fixed results.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogFaceTipsBindingImpl extends DialogFaceTipsBinding {
    // layout view ids mapped to their index in the bound views
    public static final SparseIntArray viewIdToIndex;

    static {
        // Thirteen view ids map to slots 1 through 13, each slot used once.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363258, 1);
        viewIdToIndex.put(2131363743, 2);
        viewIdToIndex.put(2131362489, 3);
        viewIdToIndex.put(2131362490, 4);
        viewIdToIndex.put(2131363744, 5);
        viewIdToIndex.put(2131362491, 6);
        viewIdToIndex.put(2131362492, 7);
        viewIdToIndex.put(2131363259, 8);
        viewIdToIndex.put(2131363880, 9);
        viewIdToIndex.put(2131362530, 10);
        viewIdToIndex.put(2131363741, 11);
        viewIdToIndex.put(2131362534, 12);
        viewIdToIndex.put(2131363742, 13);

    }

    /**
     * Pending-work bits, written only under the instance lock by k and e.
     */
    public long dirtyFlags;

    /**
     * Unlike the sibling bindings, the local field count comes from the caller rather than a fixed
     * 0.
     */
    public DialogFaceTipsBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    /**
     * False for every field, so a field-change notice is never reported as handled.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object value) {
        return false;
    }

    /**
     * True for any view model, since the argument is not read.
     */
    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    /**
     * The flag is raised first so that t, and anything it triggers, sees the binding as dirty.
     */
    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.t();
    }

    /**
     * Nonzero means pending. After k the value is 1, so this returns true.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Resets to 0, so j returns false until the next k.
     */
    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;

        }
    }

}
