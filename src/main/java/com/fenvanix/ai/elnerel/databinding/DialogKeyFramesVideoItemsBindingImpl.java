/*
 * Binds a scrolling dialog layout of twenty image, text and layout views, none of them exposed as
 * a field, so callers reach only the root. The public constructor has ViewDataBinding.mapBindings
 * gather the views into a 21-slot array. The private constructor casts each slot to its expected
 * type, tags the root and calls invalidateAll. From then on a single long dirty flag drives the
 * cycle: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without changing any view.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class DialogKeyFramesVideoItemsBindingImpl extends DialogKeyFramesVideoItemsBinding {

    /**
     * Maps each view id in the layout to its slot in the bindings array. Slots run 1 to 20, and
     * slot 0 is read as the root NestedScrollView.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363880, 1);
        sViewIds.put(2131363740, 2);
        sViewIds.put(2131362530, 3);
        sViewIds.put(2131362534, 4);
        sViewIds.put(2131362535, 5);
        sViewIds.put(2131362536, 6);
        sViewIds.put(2131362624, 7);
        sViewIds.put(2131363885, 8);
        sViewIds.put(2131363741, 9);
        sViewIds.put(2131363441, 10);
        sViewIds.put(2131362537, 11);
        sViewIds.put(2131362538, 12);
        sViewIds.put(2131362539, 13);
        sViewIds.put(2131362540, 14);
        sViewIds.put(2131362625, 15);
        sViewIds.put(2131363402, 16);
        sViewIds.put(2131362541, 17);
        sViewIds.put(2131362531, 18);
        sViewIds.put(2131362532, 19);
        sViewIds.put(2131362533, 20);
    }

    public DialogKeyFramesVideoItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 21 slots: the 20 entries of sViewIds plus slot 0 for the root. The
        // includes argument is null, so no included layouts are mapped. If a listed id is missing
        // from the layout, its slot stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewIds));
    }
    private DialogKeyFramesVideoItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered for this binding.
        super(root, 0, bindingComponent);
        // type checks for the bound views that have no field
        AppCompatImageView boundView3 = (AppCompatImageView) bindings[3];
        // A slot holding a view of another type throws ClassCastException here, while the binding
        // is built. A null slot passes the cast without error.
        AppCompatImageView boundView18 = (AppCompatImageView) bindings[18];
        AppCompatImageView boundView19 = (AppCompatImageView) bindings[19];
        AppCompatImageView boundView20 = (AppCompatImageView) bindings[20];
        AppCompatImageView boundView4 = (AppCompatImageView) bindings[4];
        AppCompatImageView boundView5 = (AppCompatImageView) bindings[5];
        AppCompatImageView boundView6 = (AppCompatImageView) bindings[6];
        AppCompatImageView boundView11 = (AppCompatImageView) bindings[11];
        AppCompatImageView boundView12 = (AppCompatImageView) bindings[12];
        AppCompatImageView boundView13 = (AppCompatImageView) bindings[13];
        AppCompatImageView boundView14 = (AppCompatImageView) bindings[14];
        AppCompatImageView boundView17 = (AppCompatImageView) bindings[17];
        AppCompatImageView boundView7 = (AppCompatImageView) bindings[7];
        AppCompatImageView boundView15 = (AppCompatImageView) bindings[15];
        RelativeLayout boundView16 = (RelativeLayout) bindings[16];
        RelativeLayout boundView10 = (RelativeLayout) bindings[10];
        CustomTextView boundView2 = (CustomTextView) bindings[2];
        CustomTextView boundView9 = (CustomTextView) bindings[9];
        CustomBoldTextView boundView1 = (CustomBoldTextView) bindings[1];
        CustomBoldTextView boundView8 = (CustomBoldTextView) bindings[8];
        ((NestedScrollView) bindings[0]).setTag(null);
        // Attaches this binding to the root view. It runs after the casts, so a failed cast leaves
        // the root untagged.
        setRootTag(root);
        // Runs last, once the views are checked. The field initializer has already set mDirtyFlags
        // to all ones, and this call replaces that with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is overwritten rather than OR-ed, so any earlier bits collapse to bit
                // 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write it
            // under, so a concurrent set or clear is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Returns true for every argument, including null, and stores nothing.
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false whatever ids or object are passed.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is read or written here. Resetting the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
