/*
 * Binding for the purchase layout, which carries no expressions. k() sets dirty bit 2 and calls
 * t(), j() reports whether any bit is set, and e() clears the bits without touching a view. x()
 * casts its argument to DiscountsPurchaseViewModel and drops it, so only the type is checked. q()
 * ignores every field change.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.DiscountsPurchaseViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityDiscountsPurchaseBindingImpl extends ActivityDiscountsPurchaseBinding {

    /**
     * Three keys are mapped to indices 1 to 3, filled once at class load and not read in this
     * class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362769, 1);
        sViewsWithIds.put(2131362510, 2);
        sViewsWithIds.put(2131362751, 3);
    }

    public ActivityDiscountsPurchaseBindingImpl(DataBindingComponent bindingComponent, View root,
                                                AppCompatImageView backImage, CustomLoadingView loadingView, LinearLayoutCompat contentLayout, RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, backImage, loadingView, contentLayout, rootLayout);
    }

    @Override
    public final void k() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // The layout binds nothing from the view model; only its type is checked.
        DiscountsPurchaseViewModel viewModel = (DiscountsPurchaseViewModel) model;
        // Always true once the cast passes: null passes the cast, while a model of another type
        // throws ClassCastException before this line.
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No local fields exist, so nothing here ever raises a dirty bit from a change.
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
