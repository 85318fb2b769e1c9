/*
 * Binds a layout whose nine mapped views are type-checked but not stored, leaving only the root
 * reachable. They are a scroll view, a layout, an image, five bold texts and a list. mapBindings
 * fills a 10-slot array from sViewIds. The constructor casts slots 1 to 9, clears the root tag,
 * attaches the binding to the root and invalidates. The dirty flag cycle is minimal: invalidateAll
 * sets 0x1, hasPendingBindings reports any nonzero value, and executeBindings clears it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class DialogPerdictionBabyRuleBindingImpl extends DialogPerdictionBabyRuleBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Assigns slots 1 to 9; which id sits in which slot fixes the cast applied to it below.
        sViewIds.put(2131363222, 1);
        sViewIds.put(2131362703, 2);
        sViewIds.put(2131362530, 3);
        sViewIds.put(2131363881, 4);
        sViewIds.put(2131363882, 5);
        sViewIds.put(2131363883, 6);
        sViewIds.put(2131363884, 7);
        sViewIds.put(2131363347, 8);
        sViewIds.put(2131363700, 9);
    }

    public DialogPerdictionBabyRuleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 10: nine ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }
    private DialogPerdictionBabyRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // type checks for the bound views that have no field
        AppCompatImageView boundView3 = (AppCompatImageView) bindings[3];
        LinearLayoutCompat boundView2 = (LinearLayoutCompat) bindings[2];
        NestedScrollView boundView1 = (NestedScrollView) bindings[1];
        RecyclerView boundView8 = (RecyclerView) bindings[8];
        CustomBoldTextView boundView9 = (CustomBoldTextView) bindings[9];
        CustomBoldTextView boundView4 = (CustomBoldTextView) bindings[4];
        CustomBoldTextView boundView5 = (CustomBoldTextView) bindings[5];
        CustomBoldTextView boundView6 = (CustomBoldTextView) bindings[6];
        CustomBoldTextView boundView7 = (CustomBoldTextView) bindings[7];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // The last step, after the root is tagged, so the rebind it requests runs on a fully built
        // binding.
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
        // Returns true for every argument without storing it.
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
            // Nothing is bound, so only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
