/*
 * Takes an inflated dialog root, collects its views into an eight-slot array through mapBindings,
 * and hands seven of them to the base binding. The public constructor builds the array and the
 * private one consumes it, then tags the root and calls invalidateAll so that one rebind is
 * requested at creation. Dirty-flag state is read and written only under the instance lock, and
 * executeBindings just clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomEditTextView;

public class DialogReportIssueBindingImpl extends DialogReportIssueBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven view ids map to slots 1 to 7; mapBindings fills slot 0 with the root, which is why
        // it is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362476, 1);
        sViewsWithIds.put(2131362703, 2);
        sViewsWithIds.put(2131363354, 3);
        sViewsWithIds.put(2131363800, 4);
        sViewsWithIds.put(2131362704, 5);
        sViewsWithIds.put(2131362253, 6);
        sViewsWithIds.put(2131363845, 7);
    }

    public DialogReportIssueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogReportIssueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not slot order: slot 6 (a
        // CustomEditTextView) comes first and slot 3 (the RecyclerView) fifth; a view of another
        // type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0, (CustomEditTextView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayoutCompat) bindings[5]
            , (RecyclerView) bindings[3]
            , (CustomBoldTextView) bindings[4]
            , (CustomBoldTextView) bindings[7]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);

        // Attaches this binding to the root view after the root's plain tag was cleared just
        // above.
        setRootTag(root);
        // The mDirtyFlags initializer ran right after super returned and set every bit;
        // invalidateAll narrows that to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
