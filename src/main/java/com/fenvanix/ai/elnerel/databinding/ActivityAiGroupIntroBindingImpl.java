/*
 * Implements the intro binding with nothing to bind. The layout is scanned once into six slots,
 * and the root and two other views are kept. The ViewDataBinding dirty-flag cycle runs with an
 * executeBindings that only clears the flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and the next pass clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityAiGroupIntroBindingImpl extends ActivityAiGroupIntroBinding {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362510, 1);
        sViewsWithIds.put(2131363880, 2);
        sViewsWithIds.put(2131362529, 3);
        sViewsWithIds.put(2131363382, 4);
        sViewsWithIds.put(2131362002, 5);
    }

    public ActivityAiGroupIntroBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View itemView) {
        // The count 6 makes mapBindings return slots 0 to 5. The keys of sViewsWithIds fill slots
        // 1 to 5, and the root takes slot 0.
        this(dataBindingComponent, itemView, mapBindings(dataBindingComponent, itemView, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views found by a single mapBindings pass
    private ActivityAiGroupIntroBindingImpl(DataBindingComponent dataBindingComponent, View itemView, Object[] bindings) {
        // Only slots 0, 2 and 3 are kept. Slots 1, 4 and 5 are found but held by no field.
        super(dataBindingComponent, itemView, (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[0], (CustomBoldTextView) bindings[2]);
        this.main.setTag((Object) null);
        setRootTag(itemView);
        this.invalidateAll();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean x(com.fenvanix.libMvvm.base.BaseViewModel baseViewModel) {
        // Accepts any view model and returns true without storing it, since this binding declares
        // no view model field.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
