/*
 * Builds its binding from an inflated root ConstraintLayout. mapBindings fills an 8-slot array
 * from sViewIds. The private constructor casts four slots into the base-class fields and
 * type-checks three more, then clears the root tag, attaches the binding to the root and
 * invalidates. After that the dirty flag is set to 0x1 on invalidation, reported by
 * hasPendingBindings and cleared by executeBindings, and no view is ever updated.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomEditTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class DialogLoginAppBindingImpl extends DialogLoginAppBinding {

    /**
     * Maps seven view ids to slots 1 to 7; the slot numbers decide which cast below applies to
     * which view.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362476, 1);
        sViewIds.put(2131363880, 2);
        sViewIds.put(2131363752, 3);
        sViewIds.put(2131362252, 4);
        sViewIds.put(2131363828, 5);
        sViewIds.put(2131362255, 6);
        sViewIds.put(2131361995, 7);
    }

    public DialogLoginAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 8: seven table entries plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }
    private DialogLoginAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base fields out of order: titleText from 7, emailField from 4,
        // passwordField from 6, logoImage from 1. Any change to sViewIds must keep these indexes
        // in step.
        super(bindingComponent, root
            , (CustomBoldTextView) bindings[7]
            , (CustomEditTextView) bindings[4]
            , (CustomEditTextView) bindings[6]
            , (AppCompatImageView) bindings[1]
            );
        // type checks for the bound views that have no field
        CustomTextView boundView3 = (CustomTextView) bindings[3];
        // Slots 2, 3 and 5 have no field. Their casts only confirm the view types and throw
        // ClassCastException on a mismatch.
        CustomTextView boundView5 = (CustomTextView) bindings[5];
        CustomBoldTextView boundView2 = (CustomBoldTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called only after the base fields are assigned, so the rebind it requests sees a
        // complete binding.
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
    public final boolean x(BaseViewModel model) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
