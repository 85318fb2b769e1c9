/*
 * Binding for the VIP layout with no expressions to run. k() sets dirty bit 2 and calls t(), j()
 * checks for a pending bit, and e() only clears the bits. x() casts its argument to
 * DiscountsVipViewModel and discards it, so a wrong type fails at the cast. q() handles no field
 * changes.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.DiscountsVipViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityDiscountsVipBindingImpl extends ActivityDiscountsVipBinding {

    /**
     * Three keys are mapped to indices 1 to 3 in the static block, the same key set as the
     * purchase binding; this class never reads the map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362769, 1);
        sViewsWithIds.put(2131362510, 2);
        sViewsWithIds.put(2131362751, 3);
    }

    public ActivityDiscountsVipBindingImpl(DataBindingComponent bindingComponent, View root,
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
        DiscountsVipViewModel viewModel = (DiscountsVipViewModel) model;
        // Any model that passes the cast gets true: null passes, and another BaseViewModel
        // subclass throws ClassCastException before this line.
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            // The flag is cleared under the same lock k() and j() use; no view is updated because
            // nothing is bound.
            mDirtyFlags = 0L;
        }
    }
}
