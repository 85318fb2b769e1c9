/*
 * Concrete binding for the purchase success layout, built like the cheap variant. p fills a
 * five-slot array, and the private constructor passes slot 0 as rootLayout and slot 3 as textView
 * to super. It then casts the other slots and calls w and k. dirtyFlags is set to 2 by k, checked
 * for nonzero by j and cleared by e; q never handles a change.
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
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityPurchaseSuccessBindingImpl extends ActivityPurchaseSuccessBinding  {

    /**
     * Same four keys and slots as the cheap purchase binding; slot 3, the text view, is the only
     * mapped slot kept as a field.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(2131362457, 1);
        viewIndexMap.put(2131363880, 2);
        viewIndexMap.put(2131363781, 3);
        viewIndexMap.put(2131362058, 4);
    }

    /**
     * -1 is nonzero, so j would report pending work even before k; the constructor's k call turns
     * it into 2.
     */
    public long dirtyFlags = -1;


    public ActivityPurchaseSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 5, null, viewIndexMap));
    }

    private ActivityPurchaseSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (CustomTextView) bindings[3]
        );
        // These views are only type-checked; the binding keeps no field for them.
        CustomButtonView buttonView = (CustomButtonView) bindings[4];
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        CustomBoldTextView boldTextView = (CustomBoldTextView) bindings[2];
        // Needs rootLayout already set by super; slot 0 must be non-null.
        this.main.setTag(null);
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
        // Throws ClassCastException for a model of another type; a null model returns true.
        PurchaseSuccessViewModel viewModel = (PurchaseSuccessViewModel) model;
        return true;
    }
}
