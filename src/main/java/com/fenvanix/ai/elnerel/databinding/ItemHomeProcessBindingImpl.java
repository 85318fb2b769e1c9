/*
 * Concrete recent-process binding that forwards its three views to the base and keeps a single
 * dirtyFlags word. k() sets it to 2 and then calls t(); j() returns true from then until e() sets
 * it back to 0. q() never reports a field change, and x() returns true once its argument passes
 * the RecentProcessBean cast.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.RecentProcessBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemHomeProcessBindingImpl extends ItemHomeProcessBinding {

    /**
     * Six keys map to indices 1 to 6; the table is static, so it is built once and shared.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362703, 1);
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131363798, 3);
        sViewsWithIds.put(2131363880, 4);
        sViewsWithIds.put(2131363740, 5);
        sViewsWithIds.put(2131362487, 6);
    }

    public long dirtyFlags;

    /**
     * The binding component comes fourth, matching the base constructor, rather than first as in
     * most sibling bindings.
     */
    public ItemHomeProcessBindingImpl(View root, AppCompatImageView processIcon, LinearLayoutCompat processContainer,
            DataBindingComponent bindingComponent, CustomTextView processLabel) {
        super(root, processIcon, processContainer, bindingComponent, processLabel);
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

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel ViewModel_) {
        RecentProcessBean bean = (RecentProcessBean) (Object) ViewModel_;
        return true;
    }

}
