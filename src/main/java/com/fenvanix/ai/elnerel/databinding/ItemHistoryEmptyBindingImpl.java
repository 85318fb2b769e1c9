/*
 * Concrete binding for the empty history item whose only state is the dirtyFlags word. k() marks
 * it, j() reports it and e() clears it, so after k() the result of j() stays true until the next
 * e(). q() and x() change nothing.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemHistoryEmptyBindingImpl extends ItemHistoryEmptyBinding {

    /**
     * Shared by all instances and filled once at class load, giving each key an index of 1 or 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363753, 1);
        sViewsWithIds.put(2131362044, 2);
    }

    public long dirtyFlags;

    public ItemHistoryEmptyBindingImpl(DataBindingComponent bindingComponent, View root, CustomButtonView buttonView,
            LinearLayoutCompat layout) {
        super(bindingComponent, root, buttonView, layout);
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set to 1 under the lock before t() is called, so it is already non-zero when t()
     * runs.
     */
    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel ViewModel_) {
        return true;
    }

}
