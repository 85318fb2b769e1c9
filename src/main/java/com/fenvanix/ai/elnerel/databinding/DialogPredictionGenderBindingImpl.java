/*
 * Builds its binding from a root RelativeLayout. mapBindings fills a 7-slot array. The private
 * constructor casts five slots into the base fields and checks one LinearLayoutCompat by type
 * only, then clears the root tag, stores the binding on the root and invalidates. Rebinding only
 * resets the single dirty flag.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class DialogPredictionGenderBindingImpl extends DialogPredictionGenderBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362703, 1);
        sViewIds.put(2131362476, 2);
        sViewIds.put(2131362734, 3);
        sViewIds.put(2131362727, 4);
        sViewIds.put(2131362753, 5);
        sViewIds.put(2131362058, 6);
    }

    public DialogPredictionGenderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 7: six ids in sViewIds plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private DialogPredictionGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to fields as confirmButton 6, backIcon 2, maleOption 4, femaleOption 3 and
        // unknownOption 5. The two options are taken in reverse of their table order, so editing
        // sViewIds needs these indexes kept in step.
        super(bindingComponent, root
            , (CustomButtonView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[5]
            );
        // type check for the bound view that has no field
        LinearLayoutCompat boundView1 = (LinearLayoutCompat) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requested only after every cast succeeds, so the first rebind follows a complete
        // construction.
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
            // No view is updated; the reset alone ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
