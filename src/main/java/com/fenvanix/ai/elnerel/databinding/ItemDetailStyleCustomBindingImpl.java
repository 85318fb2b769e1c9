/*
 * Binding for the custom style item that writes no data to its icon or title. x only casts the
 * model to NewDetailCategoryBean. The pending flag is one long read and written under the instance
 * lock: k sets it to 0x2 and calls t(), e clears it, and j tests it. The static table lists three
 * view ids for slots 1 to 3 and is filled once when the class loads.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemDetailStyleCustomBindingImpl extends ItemDetailStyleCustomBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The only nonzero value stored is 0x2, by k.
     */
    public long mDirtyFlags;

    static {
        // Entries are added once in the static initializer; every instance reads the same table.
        sViewsWithIds.put(2131362529, 1);
        sViewsWithIds.put(2131363880, 2);
        sViewsWithIds.put(2131362634, 3);
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
                // A plain assignment, so the pending value is exactly 0x2 when t() runs.
                mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // The cast throws ClassCastException for a non-null model of another type; a null model is
        // accepted.
        NewDetailCategoryBean bean = (NewDetailCategoryBean) (Object) model;
        return true;
    }

    public ItemDetailStyleCustomBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView icon,
            CustomTextView titleText) {
        // The icon and title are handed to the parent in declared order; nothing is bound at
        // construction.
        super(bindingComponent, root, icon, titleText);
    }
}
