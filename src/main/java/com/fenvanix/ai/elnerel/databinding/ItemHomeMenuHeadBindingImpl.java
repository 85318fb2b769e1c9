/*
 * Concrete home menu header binding that keeps only dirtyFlags, guarded by the instance lock. k()
 * sets it to 2 before calling t(), j() returns true while it stays non-zero, and e() resets it to
 * 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemHomeMenuHeadBindingImpl extends ItemHomeMenuHeadBinding {

    /**
     * Maps the same two keys as the menu item binding to indices 1 and 2, and is filled once at
     * class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362425, 1);
        sViewsWithIds.put(2131362426, 2);
    }

    public long dirtyFlags;

    public ItemHomeMenuHeadBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayoutCompat headContainer) {
        super(bindingComponent, root, headContainer);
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
        // Non-null arguments other than an EnhanceInfoBean fail this cast with ClassCastException.
        EnhanceInfoBean bean = (EnhanceInfoBean) (Object) ViewModel_;
        return true;
    }

}
