/*
 * Concrete coins dialog binding that forwards six views to its base class and keeps one dirty
 * flag. k() writes 1 and then calls t() without holding the lock. j() returns true until e()
 * writes 0. x() accepts any view model and returns true, and q() returns false.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class DialogCoinsEnhanceBindingImpl extends DialogCoinsEnhanceBinding {

    /**
     * Static table shared by all instances and filled once by the static block below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        // Five keys numbered 1 to 5 in insertion order.
        viewIdMap.put(2131362476, 1);
        viewIdMap.put(2131363880, 2);
        viewIdMap.put(2131362828, 3);
        viewIdMap.put(2131362529, 4);
        viewIdMap.put(2131362065, 5);
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t();
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable)
    {
        return false;
    }

    /**
     * Forwards the arguments in exactly the order received, so callers must follow the base
     * constructor's order: coins button, left icon, right icon, left layout, right layout, price
     * text.
     */
    public DialogCoinsEnhanceBindingImpl(DataBindingComponent component, View view , CoinsButtonView coinsButton, AppCompatImageView iconLeft, AppCompatImageView iconRight, LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout, CustomBoldTextView priceText   ) {
        super(component, view, coinsButton, iconLeft, iconRight, leftLayout, rightLayout, priceText  );
    }
}
