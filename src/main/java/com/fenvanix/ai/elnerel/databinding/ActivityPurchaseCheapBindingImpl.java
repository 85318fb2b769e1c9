/*
 * Concrete binding for the cheap purchase layout. The public constructor gets a slot array from p.
 * The private one casts each slot, keeps slot 0 as rootLayout, then calls w and k. dirtyFlags is
 * the only state: k sets it to 2, j reports true while it is nonzero, and e clears it to 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.viewModel.PurchaseSuccessViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ActivityPurchaseCheapBindingImpl extends ActivityPurchaseCheapBinding  {

    /**
     * Four keys map to slots 1 to 4; slot 0 has no entry and is read as the root layout.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(2131362457, 1);
        viewIndexMap.put(2131363880, 2);
        viewIndexMap.put(2131363781, 3);
        viewIndexMap.put(2131362058, 4);
    }

    public long dirtyFlags = -1;


    public ActivityPurchaseCheapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers slot 0 plus the highest mapped slot, 4, so every index the private
        // constructor reads is below it.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 5, null, viewIndexMap));
    }

    private ActivityPurchaseCheapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // These views are only type-checked; the binding keeps no field for them.
        CustomButtonView buttonView = (CustomButtonView) bindings[4];
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        CustomBoldTextView boldTextView3 = (CustomBoldTextView) bindings[3];
        CustomBoldTextView boldTextView2 = (CustomBoldTextView) bindings[2];
        // Runs after super has stored slot 0, so a null slot 0 fails here with a
        // NullPointerException.
        this.rootLayout.setTag(null);
        w(root);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        this.t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Any non-null model of another type throws ClassCastException; null passes the cast and
        // true is still returned.
        PurchaseSuccessViewModel viewModel = (PurchaseSuccessViewModel) model;
        return true;
    }
}
