/*
 * Concrete binding for the yearbook record item that binds no values to any view. The dirty mask
 * is its only state: e() clears it, k() sets bit 0x2 and calls t(), and j() reports whether a bit
 * is still pending. Its static table maps fifteen fixed keys to the values 1 through 15.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemAiYearbookRecodeBindingImpl extends ItemAiYearbookRecodeBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362148, 1);
        sViewsWithIds.put(2131363418, 2);
        sViewsWithIds.put(2131362529, 3);
        sViewsWithIds.put(2131363425, 4);
        sViewsWithIds.put(2131362553, 5);
        sViewsWithIds.put(2131363878, 6);
        sViewsWithIds.put(2131363735, 7);
        sViewsWithIds.put(2131363402, 8);
        sViewsWithIds.put(2131363758, 9);
        sViewsWithIds.put(2131362788, 10);
        sViewsWithIds.put(2131362398, 11);
        sViewsWithIds.put(2131363387, 12);
        sViewsWithIds.put(2131363876, 13);
        sViewsWithIds.put(2131362476, 14);
        sViewsWithIds.put(2131362617, 15);
    }


    public ItemAiYearbookRecodeBindingImpl(DataBindingComponent bindingComponent, View root,
                                           RelativeLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    /**
     * Reads no variable and touches no view, so after this pass j() returns false.
     */
    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Keeps j() true from this call until the next e().
     */
    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Always returns true and leaves the mask untouched, so accepting a variable schedules no
     * rebind here.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        AiYearbookResultBean data = (AiYearbookResultBean) (Object) variable;
        return true;
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Always returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
