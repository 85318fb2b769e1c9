/*
 * Concrete binding for the recode item, built from a root, a caller-given local field count and an
 * untyped binding component. Its dirty word, guarded by the instance lock, is set to 0x2 by k,
 * tested by j and cleared by e, which updates no view. The static table maps four ids to slots 1
 * through 4.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvanix.ai.elnerel.bean.HistoryMultiplyInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ItemMineRecodeBindingImpl extends ItemMineRecodeBinding  {

    // layout view ids mapped to their binding slot
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362529, 1);
        sViewsWithIds.put(2131363402, 2);
        sViewsWithIds.put(2131362507, 3);
        sViewsWithIds.put(2131362553, 4);
    }

    public ItemMineRecodeBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        // localFieldCount comes from the caller, unlike the other bindings here that pass 0, while
        // q still rejects every change.
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        t();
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
    public final boolean x(BaseViewModel model) {
        // the model is only checked to be a HistoryMultiplyInfoBean
        HistoryMultiplyInfoBean viewModel = (HistoryMultiplyInfoBean) (Object) model;
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
